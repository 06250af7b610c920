/*
 * Singleton AdLoaderCache built with the value 4. It hands out AdCreatorFactory objects for the
 * requested ad type, tagged EventTypes.eventD and 1.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class BiddingAdType extends AdLoaderCache {
    @NotNull
    public static final BiddingAdType instance = new BiddingAdType(4);

    @Override
    public final AdController2 createAdInstance(String adType) {
        return new AdCreatorFactory(adType, EventTypes.eventD, 1);
    }

    public BiddingAdType(int i) {
        super(i);
    }
}
