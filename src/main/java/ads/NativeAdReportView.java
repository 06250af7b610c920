/*
 * Native ad slot for a report screen that builds its own views: the constructor clears the given
 * container, puts a loading placeholder in it and wraps a freshly inflated ad layout in a new
 * NativeAdView with each part registered. load then asks the request to show that ad view in the
 * container with this object as listener, and show, called through the base class's onAdShow,
 * removes the placeholder and logs the display.
 */
package ads;

import analytics.EventLogger;
import analytics.report.EventReporter;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ads.mediation.AdFormat;
import app.ads.request.SplashRequest;
import app.ads3.NativeAdView;
import com.galsatro.forlazy.base.extention.TextViewStyleExt;
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleReportBinding;
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleReportTempBinding;

import org.jetbrains.annotations.NotNull;

public final class NativeAdReportView extends NativeAdCallback{

    @NotNull
    public final Activity activity;
    @NotNull
    public final ViewGroup container;
    @NotNull
    public final SplashRequest adRequest;
    public final ViewMyadNativestyleReportTempBinding reportTempBinding;
    @NotNull
    public final NativeAdView adView;

    /**
     * view must be a ViewGroup or the cast throws ClassCastException; every field is final and set
     * here, and adView always holds the NativeAdView created below.
     */
    public NativeAdReportView(@NotNull final SplashRequest adRequest, @NotNull final View view, @NotNull final Activity activity) {
        super();

        this.activity =  activity;
        this.container = (ViewGroup) view;
        this.adRequest = adRequest;

        // Initialize Binding #1 (Ad View)
        ViewMyadNativestyleReportBinding adBinding = ViewMyadNativestyleReportBinding.inflate(LayoutInflater.from(activity), null, false);
        // Initialize Binding #2 (Loading View)
        reportTempBinding = ViewMyadNativestyleReportTempBinding.inflate(LayoutInflater.from(activity), null, false);
        // Anything already in the container is dropped, so the placeholder is its sole child right
        // after construction.
        this.container.removeAllViews();
        this.container.addView(reportTempBinding != null ? reportTempBinding.rootLayout : null);

        this.adView = new NativeAdView(activity);
        this.adView.addView(adBinding.rootLayout);
        // Per the calls below, footerText is the ad's title view, captionText its description and
        // subtitleText its call-to-action view; both footerText and titleText are set bold.
        TextView footerText = adBinding.footerText;
        TextViewStyleExt.setBoldText(footerText, true);
        TextViewStyleExt.setBoldText(adBinding.titleText, true);
        this.adView.setTitleView(footerText);
        this.adView.setDescView(adBinding.captionText);
        this.adView.setAdIconView(adBinding.adIconView);
        this.adView.setCallToActionView(adBinding.subtitleText);
        this.adView.setMediaView(adBinding.mediaView);
        this.adView.setAdFlagView(adBinding.frameContainer);
    }

    @Override // app.ads.listener.AdListener2
    public final void show() {
        RelativeLayout placeholder;
        if (this.reportTempBinding != null) {
            ViewMyadNativestyleReportTempBinding binding = this.reportTempBinding;
            placeholder = binding.rootLayout;
        } else {
            placeholder = null;
        }

        this.container.removeView(placeholder);
        int placementId = Integer.parseInt(this.unitId);
        // unitId must be numeric or parseInt throws; 1219 and 1217 are banner shows, others
        // native.
        if (placementId != 1219 && placementId != 1217) {
            EventReporter.AdPlacement.Native.show(this.unitId);
            Object disabledEvents = EventLogger.disabledEvents;
            EventLogger.logBehavior("sum_nativead_show", this.unitId);
        } else {
            EventReporter.AdPlacement.Banner.show(this.unitId);
            Object disabledEvents = EventLogger.disabledEvents;
            EventLogger.logBehavior("sum_bannerad_show", this.unitId);
        }
    }

    @Override
    public final void load(@NotNull final String placement) {
        this.unitId = placement;
        ViewGroup container = this.container;
        // The base class's onAdLoaded calls load again with the stored unitId whenever autoShow is
        // true, repeating this request each time.
        if (container != null) {
            NativeAdView view = this.adView;
            if (view != null) {
                Activity activity = this.activity;
                AdFormat native_ad = AdFormat.NATIVE;
                this.adRequest.show(activity, container, view, this.unitId, native_ad, this);
            }
        }
    }
}
