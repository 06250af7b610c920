package ads.mediation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads3.NativeAdView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Native loader on the Facebook Audience Network (networks 11, 20, 60 and any unknown one). It
 * loads by placement id and binds the loaded ad into a caller's NativeAdView.
 */
public final class DefaultNativeAdLoader extends AdViewBase {
    public NativeAd nativeAd;

    public DefaultNativeAdLoader(AdEventForwarder2 adEventForwarder2) {
        super(adEventForwarder2);
    }

    @Override
    public final void loadWithParams(@NotNull String placementId, @NotNull HashMap params) {
        Context context = AppContextHolder.getContext();
        // Every call replaces nativeAd with a new ad for this placement.
        this.nativeAd = new NativeAd(context, placementId);
        try {
            // String.valueOf turns a missing bid entry into the text "null" rather than failing.
            Object bid = params.get("B6xnN8kod");
            this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withBid(String.valueOf(bid))
                    .withAdListener(new NativeAdEventListener(placementId, this)).build());
        } catch (Throwable th) {
            reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
    }

    @Override
    public final boolean showInView(@NotNull ViewGroup container, @NotNull NativeAdView nativeAdView) {
        NativeAd ad = this.nativeAd;
        if (ad == null || !ad.isAdLoaded() || nativeAdView == null || nativeAdView.getContext() == null) {
            return false;
        }
        try {
            // Only slots that are TextViews get the texts; the slots the layout has take clicks.
            ArrayList<View> clickables = new ArrayList<>();
            bindText(nativeAdView.getTitleView(), ad.getAdHeadline(), clickables);
            bindText(nativeAdView.getDescView(), ad.getAdBodyText(), clickables);
            bindText(nativeAdView.getCallToActionView(), ad.getAdCallToAction(), clickables);
            MediaView mediaView = new MediaView(nativeAdView.getContext());
            ViewGroup mediaContainer = nativeAdView.getMediaView();
            if (mediaContainer != null) {
                mediaContainer.removeAllViews();
                mediaContainer.addView(mediaView, new RelativeLayout.LayoutParams(-1, -1));
            }
            ad.registerViewForInteraction(nativeAdView, mediaView, clickables);
            // Emptied first so that this ad view is the container's only child.
            container.removeAllViews();
            container.addView(nativeAdView, new RelativeLayout.LayoutParams(-1, -2));
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    private static void bindText(View view, String text, ArrayList<View> clickables) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        if (view != null) {
            clickables.add(view);
        }
    }

    @Override
    public final void pause() {
    }

    /** Always false, so LoaderSelector.isExpired keeps this loader until the base expiry fires. */
    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void destroy() {
        NativeAd ad = this.nativeAd;
        if (ad != null) {
            ad.destroy();
        }
        // Cleared so a second destroy call does nothing.
        this.nativeAd = null;
    }
}
