/*
 * Bid loader whose createAd wraps each bid item, price and listener in a new BannerAdSession.
 */
package ads.mediation;

import ads.mediation.BidItem;

public final class BidAdFactory extends BidLoader {
    @Override
    public final AdController createAd(BidItem bidItem, double price, AdEventListener listener) {
        return new BannerAdSession(bidItem, price, listener);
    }

    public BidAdFactory(String placementId, AdCache cache) {
        super(placementId, cache);
    }
}
