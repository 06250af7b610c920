/*
 * Forwards TradPlus bidding and layer-load events to the listener of an InterstitialAdapter2,
 * tagging each with the adapter's source tag. Bidding start, layer load start and bidding end each
 * pass along the ad source id and network id from TPAdInfo. A bidding end whose error code is 0 is
 * reported as bid info with the parsed eCPM, and any other end is reported as event info.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public final class TradPlusBiddingListener extends EmptyLayerLoadListener {
    public final InterstitialAdapter2 tracker;

    public TradPlusBiddingListener(String adUnitId, InterstitialAdapter2 tracker, String adUnit) {
        this.tracker = tracker;
    }

    @Override
    public final void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {
        super.onBiddingEnd(tpAdInfo, tpAdError);
        InterstitialAdapter2 tracker = this.tracker;
        // A null error takes the else branch like a failure, so success requires a non-null error
        // object with code 0.
        if (tpAdError != null && tpAdError.getErrorCode() == 0) {
            if (tpAdInfo != null) {
                // ecpm and adNetworkId arrive as strings, and a non-numeric value throws
                // NumberFormatException out of the callback.
                double ecpm = Double.parseDouble(tpAdInfo.ecpm);
                String adSourceId = tpAdInfo.adSourceId;
                int adNetworkId = Integer.parseInt(tpAdInfo.adNetworkId);
                String sourceId = tracker.getSourceTag();
                tracker.listener.onBidInfo(adSourceId, sourceId, ecpm, adNetworkId);
            }
        } else if (tpAdInfo != null) {
            String adSourceId = tpAdInfo.adSourceId;
            int adNetworkId = Integer.parseInt(tpAdInfo.adNetworkId);
            String sourceId = tracker.getSourceTag();
            tracker.listener.onEventInfo(adSourceId, adNetworkId, sourceId);
        }

    }

    @Override
    public final void onBiddingStart(TPAdInfo tpAdInfo) {
        if (tpAdInfo != null) {
            String adSourceId = tpAdInfo.adSourceId;
            int adNetworkId = Integer.parseInt(tpAdInfo.adNetworkId);
            InterstitialAdapter2 tracker = this.tracker;
            String sourceId = tracker.getSourceTag();
            tracker.listener.onStatusDetail(adNetworkId, adSourceId, sourceId);
        }

    }

    @Override
    public final void oneLayerLoadStart(TPAdInfo tpAdInfo) {
        if (tpAdInfo != null) {
            // The bidding-network flag is passed through unchanged as the last argument.
            boolean isBiddingNetwork = tpAdInfo.isBiddingNetwork;
            String adSourceId = tpAdInfo.adSourceId;
            int adNetworkId = Integer.parseInt(tpAdInfo.adNetworkId);
            InterstitialAdapter2 tracker = this.tracker;
            String sourceId = tracker.getSourceTag();
            tracker.listener.onDetailAlt(adNetworkId, adSourceId, sourceId, isBiddingNetwork);
        }

    }
}
