/*
 * Adapts Pangle interstitial load callbacks to a PangleInterstitialAdapter. On load it takes the
 * price from the ad's media extra info, applies it to the adapter and the bid item, then stores
 * the ad, sets status 6 and notifies the adapter; on error it forwards the code and message to
 * reportFailure.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import ads.mediation.BidItem;

public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final PangleInterstitialAdapter adapter;
    public final BidItem adInfo;

    public PangleInterstitialLoadListener(String str, PangleInterstitialAdapter pangleInterstitialAdapter, BidItem bidItem) {
        this.adapter = pangleInterstitialAdapter;
        this.adInfo = bidItem;
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public final void onAdLoaded(PAGInterstitialAd ad) {
        PangleInterstitialAdapter pangleInterstitialAdapter = this.adapter;
        if (ad != null && ad.getMediaExtraInfo() != null) {
            double defaultPrice = 0.0d;
            Double extraPrice = 0.0d;
            // A "price" entry that is not a Double throws inside the try and leaves the price at
            // 0, and a missing entry gives null, which is also read as 0.
            try {
                extraPrice = (Double) ad.getMediaExtraInfo().get("price");
            } catch (Exception ignored) {
            }
            double dDoubleValue = extraPrice != null ? extraPrice.doubleValue() : defaultPrice;
            // A price below 1e-10 changes neither the adapter's price nor the bid item, but the ad
            // is still stored and announced. Example: 0.42 sets the adapter price to 0.42 and
            // replaces the bid item's adConfig with one priced in USD.
            if (!(dDoubleValue < 1.0E-10d)) {
                pangleInterstitialAdapter.setPrice(dDoubleValue);
                BidItem bidItem = this.adInfo;
                if (bidItem != null) {
                    bidItem.adConfig = new AdConfig2(dDoubleValue, "USD", "", new BannerEventListener(ad, 2), 16);
                }
            }
        }
        pangleInterstitialAdapter.interstitialAd = ad;
        pangleInterstitialAdapter.setStatus(6);
        pangleInterstitialAdapter.notifyLoaded();
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public final void onError(int code, String msg) {
        this.adapter.reportFailure(code, msg);
    }
}
