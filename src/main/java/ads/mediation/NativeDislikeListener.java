/*
 * Forwards an AnyThink native close-button click to the owning NativeAdAdapter as handleClose with
 * 0; the view and ad info are not passed on.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class NativeDislikeListener extends ATNativeDislikeListener {
    public final NativeAdAdapter owner;

    public NativeDislikeListener(NativeAdAdapter nativeAd) {
        this.owner = nativeAd;
    }

    @Override
    public final void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        this.owner.handleClose(0);
    }
}
