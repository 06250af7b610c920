// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.nativead.api;

import android.view.View;
import com.anythink.core.api.ATAdInfo;

/** A loaded plain native ad: prepare reports the impression and makes the click views report clicks. */
public class NativeAd {
    final ATAdInfo adInfo;
    final ATNativeMaterial material = new ATNativeMaterial();
    ATNativeEventListener eventListener;

    public NativeAd(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View adView) {
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        if (info != null && info.clickViewList != null) {
            for (View v : info.clickViewList) {
                v.setOnClickListener(c -> {
                    if (eventListener != null) eventListener.onAdClicked(view, adInfo);
                });
            }
        }
        if (eventListener != null) eventListener.onAdImpressed(view, adInfo);
    }

    public void destory() {
        eventListener = null;
    }

    public void destroy() {
        destory();
    }
}
