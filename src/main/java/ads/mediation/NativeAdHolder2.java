/*
 * Keeps the native ad loader it is given and a loaded flag that starts false; the native ad and
 * placement id passed to the constructor are not stored.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

import org.jetbrains.annotations.NotNull;

public final class NativeAdHolder2 {
    public final NativeAdLoader2 listener;

    public NativeAdHolder2(PAGNativeAd nativeAd, NativeAdLoader2 nativeAdLoader, @NotNull String placementId) {
        this.listener = nativeAdLoader;
    }

    public boolean loaded;
}
