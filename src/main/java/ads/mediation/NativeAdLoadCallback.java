/*
 * Pangle native load listener that forwards each load result to a NativeAdLoader2.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

public final class NativeAdLoadCallback implements PAGNativeAdLoadListener {
    public final NativeAdLoader2 listener;

    public NativeAdLoadCallback(String placementId, NativeAdLoader2 nativeAdLoader) {
        this.listener = nativeAdLoader;
    }

    @Override
    public final void onAdLoaded(PAGNativeAd nativeAd) {
        // The ad is stored before the null check, so a no-fill result also replaces any earlier ad
        // on the loader with null before failure -1 is reported.
        this.listener.nativeAd = nativeAd;
        if (nativeAd == null) {
            this.listener.onLoadFailure(-1, "feedAdListener loaded success .but ad no fill ");
        } else {
            this.listener.notifyLoaded();
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        // SDK errors pass through with their own code and message.
        this.listener.onLoadFailure(errorCode, message);
    }
}
