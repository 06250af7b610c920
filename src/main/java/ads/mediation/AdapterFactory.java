/*
 * Shared loader cache whose createAdInstance builds a new AdControllerImpl for each parent slot
 * id, tagged with EventTypes.eventC; DEFAULT is constructed with type 2.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class AdapterFactory extends AdLoaderCache {
    @NotNull
    public static final AdapterFactory DEFAULT = new AdapterFactory(2);

    @Override
    public final AdController2 createAdInstance(String parentSlotId) {
        return new AdControllerImpl(parentSlotId, EventTypes.eventC);
    }

    public AdapterFactory(int type) {
        super(type);
    }
}
