/*
 * Native ad slot for a plan screen that keeps a placeholder layout in the container until the ad
 * is shown, then removes it, logs the display and runs the onShown callback. load stores the
 * placement id and, when activity, container and ad view are all set, asks the request to show the
 * ad with this object as listener.
 */
package ads;

import analytics.EventLogger;
import analytics.report.EventReporter;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import ads.mediation.AdFormat;
import app.ads.request.SplashRequest;
import app.ads3.NativeAdView;
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestylePlanNTempBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class NativeAdPlanTemplate extends NativeAdCallback {
    @NotNull
    public Activity activity;
    @NotNull
    public ViewGroup container;
    @NotNull
    public SplashRequest adRequest;
    @NotNull
    public NativeAdView adView;
    /**
     * Invoked last in show, after the placeholder is gone and the event is logged; it must be
     * assigned before the first show.
     */
    @NotNull
    public Function0<Unit> onShown;
    public ViewMyadNativestylePlanNTempBinding planBinding;

    @Override // app.ads.listener.AdListener2
    public final void show() {
        LinearLayout placeholder;
        if (this.planBinding != null) {
            ViewMyadNativestylePlanNTempBinding binding = this.planBinding;
            placeholder = binding.rootLayout;
        } else {
            placeholder = null;
        }

        this.container.removeView(placeholder);
        int placementId = Integer.parseInt(this.unitId);
        // unitId must parse as an int; 1219 and 1217 are logged as banner shows and any other id
        // as native.
        if (placementId != 1219 && placementId != 1217) {
            EventReporter.AdPlacement.Native.show(this.unitId);
            Object disabledEvents = EventLogger.disabledEvents;
            EventLogger.logBehavior("sum_nativead_show", this.unitId);
        } else {
            EventReporter.AdPlacement.Banner.show(this.unitId);
            Object disabledEvents = EventLogger.disabledEvents;
            EventLogger.logBehavior("sum_bannerad_show", this.unitId);
        }

        this.onShown.invoke();
    }

    @Override
    public final void load(@NotNull final String placement) {
        this.unitId = placement;
        Activity activity = this.activity;
        // A null activity, container or ad view skips the request, but unitId is still updated.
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
