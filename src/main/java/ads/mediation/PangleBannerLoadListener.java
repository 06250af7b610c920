/*
 * Adapts Pangle banner load callbacks to a BannerAdHolder: a loaded ad is stored on the holder
 * before notifyLoaded runs, and an error passes its code and message unchanged to reportFailure.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {
    public final BannerAdHolder bannerHolder;

    public PangleBannerLoadListener(String str, BannerAdHolder bannerAdHolder) {
        this.bannerHolder = bannerAdHolder;
    }

    @Override // com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
    public final void onAdLoaded(PAGBannerAd p0) {
        // A null ad is stored and announced the same way as a loaded one.
        BannerAdHolder bannerAdHolder = this.bannerHolder;
        // Stored before notifyLoaded so the holder can use the ad while handling the callback.
        bannerAdHolder.bannerAd = p0;
        bannerAdHolder.notifyLoaded();
    }

    @Override // com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
    public final void onError(int code, String msg) {
        this.bannerHolder.reportFailure(code, msg);
    }
}
