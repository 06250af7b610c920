package ads.mediation;

/**
 * The loader of one interstitial placement (AdapterFactory): every ad it makes loads through its
 * network as a NetworkAdLoader.
 */
public final class AdControllerImpl extends BidLoader {
    public AdControllerImpl(String placementId, AdCache adCache) {
        super(placementId, adCache);
    }

    @Override
    public final AdController createAd(BidItem bidItem, double price, AdEventListener listener) {
        return new NetworkAdLoader(bidItem, price, listener);
    }
}
