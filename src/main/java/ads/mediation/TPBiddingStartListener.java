/*
 * Overrides only the bidding-start callback, with an empty body; other callbacks keep the parent's
 * behavior.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;

public final class TPBiddingStartListener extends EmptyLayerLoadListener {

    @Override
    public final void onBiddingStart(TPAdInfo tPAdInfo) {
    }
}
