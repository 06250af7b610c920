/*
 * Pangle banner load callback that fills in a BannerAdHolder. On load it reads an optional price
 * from the ad's media extra info; when the price is positive, it sets the price on the holder and
 * attaches an AdConfig2 in USD to the BidItem. It then stores the ad on the holder and notifies
 * it. On error it passes the code and message to the holder.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import ads.mediation.BidItem;

public final class BannerLoadListener implements PAGBannerAdLoadListener {
    public final BannerAdHolder loader;
    public final BidItem adInfo;

    /**
     * adChannel is accepted but not stored.
     */
    public BannerLoadListener(String adChannel, BannerAdHolder loader, BidItem adInfo) {
        this.loader = loader;
        this.adInfo = adInfo;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        PAGBannerAd bannerAd = (PAGBannerAd) ad;
        BannerAdHolder holder = this.loader;

        if (bannerAd != null && bannerAd.getMediaExtraInfo() != null) {
            double adPrice = 0.0;
            try {
                Object priceObj = bannerAd.getMediaExtraInfo().get("price");
                // A missing price gives 0. A value that is not a Double throws a
                // ClassCastException, which the catch swallows, so the price stays 0.
                adPrice = (priceObj != null) ? ((Double) priceObj).doubleValue() : 0.0;
            } catch (Exception ignored) {
            }

            // Prices below 1e-10, which includes 0 and negative values, are treated as no price:
            // neither the holder price nor the BidItem config is set.
            if (!(adPrice < 1.0E-10d)) {
                holder.setPrice(adPrice);
                BidItem info = this.adInfo;
                // adInfo may be null. In that case only the holder's price is set.
                if (info != null) {
                    info.adConfig = new AdConfig2(adPrice, "USD", "",
                            new BannerEventListener(bannerAd, 2), 16);
                }
            }
        }
        // The ad is stored and network 6 reported even without a price, before listeners are notified.
        holder.bannerAd = bannerAd;
        holder.setNetworkFirmId(6);
        holder.notifyLoaded();
    }

    @Override
    public final void onError(int code, String message) {
        BannerAdHolder holder = this.loader;
        holder.reportFailure(code, message);
    }
}
