/*
 * Receives Pangle app-open load results for a PangleAppOpenAdapter. On success it reads a price
 * from the ad's media extra info, records it on the adapter and, when a bid item was supplied,
 * builds a USD AdConfig2 for that bid item. It then stores the ad on the adapter, sets status 6
 * and notifies the load. Errors go straight to the adapter's failure report.
 */
package ads.mediation;

import ads.mediation.BidItem;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;

public final class AppOpenLoadListener implements PAGAppOpenAdLoadListener {

    public final PangleAppOpenAdapter adapter;

    public final BidItem bidInfo;

    /**
     * The first string argument is accepted but not kept.
     */
    public AppOpenLoadListener(final String s, final PangleAppOpenAdapter adapter, final BidItem bidInfo) {
        this.adapter = adapter;
        this.bidInfo = bidInfo;
    }

    @Override
    public final void onAdLoaded(final Object o) {

        final PAGAppOpenAd ad = (PAGAppOpenAd) o;
        final PangleAppOpenAdapter adapter = this.adapter;
        adapter.getClass();

        if (ad != null && ad.getMediaExtraInfo() != null) {
            Double n = 0.0;

            try {
                // A missing "price" key yields null and so 0; a value that isn't a Double throws,
                // and the catch leaves 0.
                n = (Double) ad.getMediaExtraInfo().get("price");
            } catch (Exception ex) { }

            double price = (n != null) ? n : 0.0;
            // Prices below 1e-10, zero and negatives included, are not recorded, but the ad is
            // still stored and reported as loaded.
            if (!(price < 1E-10)) {

                adapter.setPrice(price);

                if (bidInfo != null) {
                    bidInfo.adConfig = new AdConfig2(price, "USD", "", new BannerEventListener(ad, 1),16);
                }
            }
        }

        adapter.appOpenAd = ad;
        adapter.setStatus(6);
        adapter.notifyLoaded();
    }

    @Override
    public final void onError(final int n, final String s) {
        this.adapter.reportFailure(n, s);
    }
}
