/*
 * Shared AdLoaderCache, built by passing 3 to the base constructor. Its createAdInstance makes an
 * AdCreatorFactory for the placement with EventTypes.eventB and 0.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class DefaultLoaderFactory extends AdLoaderCache {
    @NotNull
    public static final DefaultLoaderFactory instance = new DefaultLoaderFactory(3);

    @Override
    public final AdController2 createAdInstance(String placementId) {
        return new AdCreatorFactory(placementId, EventTypes.eventB, 0);
    }

    public DefaultLoaderFactory(int size) {
        super(size);
    }
}
