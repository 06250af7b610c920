package ads.mediation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads3.NativeAdView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

/**
 * Native loader on AdMob (network 4). NativeAdLoader loads into it and its listeners report
 * through it; the loaded ad is bound into a caller's NativeAdView inside AdMob's own ad view.
 */
public final class NativeAdHolder extends AdViewBase {
    public NativeAd nativeAd;
    /** The AdMob source that filled, "" until the load or a paid event resolves it. */
    public String adSourceId = "";
    public final RevenueReporter revenueReporter = new RevenueReporter();
    /** The load gate and impression report of this slot (AdMob's, as the banner uses it). */
    public final AdLoadController3 tracker = new AdLoadController3(this.priority, AdFormat.TYPE_NATIVE);
    /** The bid price ("B8EP8BGAi" is in cents), -1 without a bid. */
    public double price = -1.0d;
    /** The bid rounded to a price step, set on load when a bid exists. */
    public double roundedPrice = -1.0d;
    public String slotId = "";
    public String requestId = "";
    /** The bid text the request carries. */
    public String extras = "";

    public NativeAdHolder(AdEventForwarder2 adEventForwarder2) {
        super(adEventForwarder2);
    }

    @Override
    public final void loadWithParams(@NotNull String adUnitId, @NotNull HashMap params) {
        // Falls back to the ad unit id when the map has no reporting key.
        Object slot = params.get("jlxh");
        this.slotId = slot != null ? slot.toString() : adUnitId;
        if (!this.tracker.checkAllowed(adUnitId, this)) {
            return;
        }
        Object bid = params.get("B8EP8BGAi");
        this.extras = bid != null ? bid.toString() : "";
        this.price = -1.0d;
        try {
            // "250" gives a price of 2.5; text that is no number leaves the price at -1.
            if (this.extras.length() > 0) {
                this.price = Double.parseDouble(this.extras) / 100;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        Object request = params.get("ci76");
        this.requestId = request instanceof String ? (String) request : "";
        Context context = AppContextHolder.currentContext();
        if (context == null) {
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
            return;
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NativeAdLoader(adUnitId, this, context, null));
    }

    public final void applyPrice(double price) {
        reportPrice(price);
    }

    public final void notifyImpression() {
        loadAndReport();
    }

    @Override
    public final boolean showInView(@NotNull ViewGroup container, @NotNull NativeAdView nativeAdView) {
        NativeAd ad = this.nativeAd;
        if (ad == null || nativeAdView == null || nativeAdView.getContext() == null) {
            return false;
        }
        try {
            com.google.android.gms.ads.nativead.NativeAdView adFrame = new com.google.android.gms.ads.nativead.NativeAdView(nativeAdView.getContext());
            // Only slots that are TextViews get the texts; every slot the layout has is registered.
            setText(nativeAdView.getTitleView(), ad.getHeadline());
            adFrame.setHeadlineView(nativeAdView.getTitleView());
            setText(nativeAdView.getDescView(), ad.getBody());
            adFrame.setBodyView(nativeAdView.getDescView());
            setText(nativeAdView.getCallToActionView(), ad.getCallToAction());
            adFrame.setCallToActionView(nativeAdView.getCallToActionView());
            if (nativeAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
            }
            adFrame.addView(nativeAdView);
            adFrame.setNativeAd(ad);
            // Emptied first so that this ad is the container's only child.
            container.removeAllViews();
            container.addView(adFrame, new RelativeLayout.LayoutParams(-1, -2));
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    private static void setText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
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
        this.nativeAd = null;
    }
}
