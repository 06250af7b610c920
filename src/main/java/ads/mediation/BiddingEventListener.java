/*
 * Relays TradPlus bidding and layer-load events to the SplashAdapter2's listener, adding the
 * adapter's extraData and the network id parsed as an int. Events with null ad info are dropped.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public final class BiddingEventListener extends EmptyLayerLoadListener {

    public final SplashAdapter2 adapter;

    public BiddingEventListener(String str, SplashAdapter2 splashAdapter2, String str2) {
        this.adapter = splashAdapter2;
    }

    @Override
    public final void onBiddingEnd(TPAdInfo tPAdInfo, TPAdError tPAdError) {
        super.onBiddingEnd(tPAdInfo, tPAdError);
        SplashAdapter2 splashAdapter2 = this.adapter;
        // A null error, or any non-zero code, goes to onEventInfo. Only an error object with code
        // 0 counts as a bid and reports the ecpm. A non-numeric network id or ecpm makes parseInt
        // or parseDouble throw NumberFormatException.
        if (tPAdError == null || tPAdError.getErrorCode() != 0) {
            if (tPAdInfo != null) {
                splashAdapter2.listener.onEventInfo(tPAdInfo.adSourceId, Integer.parseInt(tPAdInfo.adNetworkId), splashAdapter2.extraData);
            }
        } else if (tPAdInfo != null) {
            splashAdapter2.listener.onBidInfo(tPAdInfo.adSourceId, splashAdapter2.extraData, Double.parseDouble(tPAdInfo.ecpm), Integer.parseInt(tPAdInfo.adNetworkId));
        }
    }

    @Override
    public final void onBiddingStart(TPAdInfo tPAdInfo) {
        if (tPAdInfo != null) {
            this.adapter.listener.onStatusDetail(Integer.parseInt(tPAdInfo.adNetworkId), tPAdInfo.adSourceId, this.adapter.extraData);
        }
    }

    @Override
    public final void oneLayerLoadStart(TPAdInfo tPAdInfo) {
        if (tPAdInfo != null) {
            this.adapter.listener.onDetailAlt(Integer.parseInt(tPAdInfo.adNetworkId), tPAdInfo.adSourceId, this.adapter.extraData, tPAdInfo.isBiddingNetwork);
        }
    }
}
