/*
 * Loads and reports a native ad in the style-15 template. load records the unit id and, once the
 * activity, container and ad view are all present, has the SplashRequest loader show the ad in the
 * container in BANNER format, calling back into this object. show detaches the binding's root
 * LinearLayout from the container and logs a banner or native show event for the unit. show relies
 * on load having set unitId.
 */
package ads;

import app.ads.request.SplashRequest;
import ads.mediation.AdFormat;
import app.ads3.NativeAdView;

import analytics.report.EventReporter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyle15TempBinding;

import analytics.EventLogger;

import org.jetbrains.annotations.NotNull;

public final class NativeStyle15Ad extends NativeAdCallback {
    @NotNull
    public ViewGroup container;
    @NotNull
    public Activity activity;
    @NotNull
    public NativeAdView adRequest;
    @NotNull
    public SplashRequest loader;
    public ViewMyadNativestyle15TempBinding binding;

    @Override
    public final void show() {
        ViewMyadNativestyle15TempBinding viewMyadNativestyle15TempBinding = binding;
        LinearLayout linearLayout = viewMyadNativestyle15TempBinding != null ? viewMyadNativestyle15TempBinding.rootLayout : null;

        container.removeView(linearLayout);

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
        // Each check only guards against unset fields, since @NotNull is not enforced at runtime;
        // a missing one means no ad is requested.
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
