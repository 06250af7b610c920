// Stand-in for the Pangle ad SDK (com.bytedance), which no registry serves: no network; a load answers
// through the given listener with a plain ad (PAGSdk.failToFill, set only by a test, makes it fail).
package com.bytedance.sdk.openadsdk.api;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import java.util.HashMap;
import java.util.Map;

/** A loaded plain ad: its interaction listener hears show and dismiss when it is shown. */
public class PAGAd implements PAGClientBidding {
    protected PAGAdInteractionListener interactionListener;
    final Map<String, Object> mediaExtraInfo = new HashMap<>();

    public PAGAd() {
        mediaExtraInfo.put("price", 1.0);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    @Override
    public void win(Double price) {
    }

    @Override
    public void loss(Double price, String reason, String winBidder) {
    }

    /** Shows the ad; the user closes it at once. */
    protected void showAndDismiss() {
        PAGSdk.post(() -> {
            if (interactionListener == null) return;
            interactionListener.onAdShowed();
            interactionListener.onAdDismissed();
        });
    }

    /** Answers a load: a fresh ad, or no fill (code 20001) when PAGSdk.failToFill is set. */
    public static <T extends PAGAd> void answer(java.util.function.Supplier<T> ad, java.util.function.Consumer<T> loaded, PAGLoadErrorListener failed) {
        PAGSdk.post(() -> {
            if (PAGSdk.failToFill) {
                failed.onError(20001, "no fill");
            } else {
                loaded.accept(ad.get());
            }
        });
    }

    public interface PAGLoadErrorListener {
        void onError(int code, String message);
    }
}
