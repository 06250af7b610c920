/*
 * Same shape as the other empty listener: onBiddingStart does nothing and all else is inherited.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;

public final class NoopBiddingStartListener extends EmptyLayerLoadListener {
    @Override
    public final void onBiddingStart(TPAdInfo info) {}
}
