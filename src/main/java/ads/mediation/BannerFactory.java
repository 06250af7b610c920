/*
 * Singleton loader cache of type 1 whose createAdInstance builds a BidAdFactory for the given id,
 * tagged with EventTypes.eventA.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class BannerFactory extends AdLoaderCache {
    @NotNull
    public static final BannerFactory INSTANCE = new BannerFactory(1);

    @Override
    public final AdController2 createAdInstance(String str) {
        return new BidAdFactory(str, EventTypes.eventA);
    }

    public BannerFactory(int type) {
        super(type);
    }
}
