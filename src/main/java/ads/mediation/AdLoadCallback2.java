/*
 * Receives a loaded bid item, or a replacement together with its auction loss reason.
 */
package ads.mediation;

import ads.mediation.BidItem;

public interface AdLoadCallback2 {
    void onAdLoaded(BidItem adItem);
    void onAdReplaced(BidItem outdatedAd, BidItem newAd, AuctionLossReason reason);
}
