/*
 * Native ad slot for a result screen: load stores the placement id and, only when activity,
 * container and ad view are all non-null, asks the request to show the ad with this object as
 * listener; show removes the result placeholder, read from the binding's rootView, and logs the
 * display.
 */
package ads;

import analytics.EventLogger;
import analytics.report.EventReporter;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import ads.mediation.AdFormat;
import app.ads.request.SplashRequest;
import app.ads3.NativeAdView;
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleResultTempBinding;

import org.jetbrains.annotations.NotNull;

public final class NativeAdResultTemplate extends NativeAdCallback {
    @NotNull
    public Activity activity;
    @NotNull
    public ViewGroup container;
    @NotNull
    public SplashRequest adRequest;
    @NotNull
    public NativeAdView adView;
    public ViewMyadNativestyleResultTempBinding resultBinding;

    @Override // app.ads.listener.AdListener2
    public final void show() {
        RelativeLayout placeholder;
        if (this.resultBinding != null) {
            ViewMyadNativestyleResultTempBinding binding = this.resultBinding;
            placeholder = binding.rootView;
        } else {
            placeholder = null;
        }

        // Removal happens only here, once the ad is reported shown, so until then the placeholder
        // keeps its place in the container.
        this.container.removeView(placeholder);
        int placementId = Integer.parseInt(this.unitId);
        // A non-numeric unitId makes parseInt throw; 1219 and 1217 log banner shows, while 1300,
        // for example, logs sum_nativead_show.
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
        Activity activity = this.activity;
        // Any null among the three skips the request silently; unitId is overwritten first
        // regardless.
        if (activity != null) {
            ViewGroup container = this.container;
            if (container != null) {
                NativeAdView view = this.adView;
                if (view != null) {
                    this.adRequest.show(activity, container, view, this.unitId, AdFormat.NATIVE, this);
                }
            }
        }
    }
}
