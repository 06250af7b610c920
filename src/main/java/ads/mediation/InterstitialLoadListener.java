/*
 * Receives Pangle interstitial load results and hands them to PangleInterstitialAdapter. Errors go
 * to reportFailure with their code and message. A loaded ad is stored on the adapter before
 * onLoaded is called.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import org.jetbrains.annotations.NotNull;

public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener {

    @NotNull
    public final PangleInterstitialAdapter owner;

    public InterstitialLoadListener(String str, @NotNull PangleInterstitialAdapter pangleInterstitialAdapter) {
        this.owner = pangleInterstitialAdapter;
    }

    @Override
    public final void onError(int i2, String str) {
        this.owner.reportFailure(i2, str);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The ad is stored first so it is in place when onLoaded runs. An object that is not a
        // PAGInterstitialAd throws ClassCastException here.
        PAGInterstitialAd pAGInterstitialAd = (PAGInterstitialAd) obj;
        PangleInterstitialAdapter pangleInterstitialAdapter = this.owner;
        pangleInterstitialAdapter.interstitialAd = pAGInterstitialAd;
        pangleInterstitialAdapter.onLoaded();
    }
}
