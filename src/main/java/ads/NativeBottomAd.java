/*
 * Loads and reports a native ad in the bottom template. load stores the unit id, then asks the
 * SplashRequest loader to place the ad in the container in BANNER format, with this object as the
 * callback. show takes the binding's root layout out of the container, then records a show event
 * under banner or native analytics, based on the unit id. Because show reads unitId, load must run
 * first.
 */
package ads;

import app.ads.request.SplashRequest;
import ads.mediation.AdFormat;
import app.ads3.NativeAdView;

import analytics.report.EventReporter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleBottomTempBinding;

import analytics.EventLogger;

import org.jetbrains.annotations.NotNull;

public final class NativeBottomAd extends NativeAdCallback {
    @NotNull
    public ViewGroup container;
    @NotNull
    public Activity activity;
    @NotNull
    public NativeAdView adRequest;
    @NotNull
    public SplashRequest loader;
    public ViewMyadNativestyleBottomTempBinding binding;

    @Override
    public final void show() {
        ViewMyadNativestyleBottomTempBinding viewMyadNativestyleBottomTempBinding = binding;
        RelativeLayout relativeLayout = viewMyadNativestyleBottomTempBinding != null ? viewMyadNativestyleBottomTempBinding.rootLayout : null;

        container.removeView(relativeLayout);

        // Units 1219 and 1217 are reported as banner shows, all others as native shows
        switch (Integer.parseInt(unitId)) {
            case 1219:
            case 1217:
                EventReporter.AdPlacement.Banner.show(unitId);
                EventLogger.logBehavior("sum_bannerad_show", unitId);
                break;
            default:
                EventReporter.AdPlacement.Native.show(unitId);
                EventLogger.logBehavior("sum_nativead_show", unitId);
                break;
        }
    }

    @Override
    public final void load(@NotNull String unitId) {
        this.unitId  = unitId;
        Activity activity = this.activity;
        // The fields are @NotNull only by annotation; if the activity, the container or the ad
        // view is unset, the request is skipped without notice, though unitId is still stored.
        if (activity != null) {
            ViewGroup viewGroup = this.container;
            if (viewGroup != null) {
                NativeAdView nativeAdView = this.adRequest;
                if (nativeAdView != null) {
                    loader.show(
                            activity,
                            viewGroup,
                            nativeAdView,
                            unitId,
                            AdFormat.BANNER,
                            this);
                }
            }
        }
    }
}
