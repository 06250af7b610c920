/*
 * Bid loader that turns each bid item, price and listener into an ad controller, with the
 * controller class chosen by the kind fixed at construction.
 */
package ads.mediation;

import ads.mediation.BidItem;

public final class AdCreatorFactory extends BidLoader {

    public final int kind;

    public AdCreatorFactory(String str, AdCache adCache, int i5) {
        super(str, adCache);
        this.kind = i5;
    }

    @Override
    public final AdController createAd(BidItem bidItem, double price, AdEventListener bidListener) {
        // Kind 0 yields a LoaderSelector; any other value, such as 1 or -1, yields an AdLoadTask.
        switch (this.kind) {
            case 0:
                return new LoaderSelector(bidItem, price, bidListener);
            default:
                return new AdLoadTask(bidItem, price, bidListener);
        }
    }
}
