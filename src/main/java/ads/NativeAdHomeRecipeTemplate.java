/*
 * Native ad slot that keeps a home-recipe placeholder layout in the container until the ad is
 * shown: load passes the container and ad view to the request with this object as listener, and
 * show removes the placeholder and logs the display.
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
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleHomeRecipeTempBinding;

import org.jetbrains.annotations.NotNull;

public final class NativeAdHomeRecipeTemplate extends NativeAdCallback {

    @NotNull
    public Activity activity;
    @NotNull
    public ViewGroup container;
    @NotNull
    public SplashRequest adRequest;
    @NotNull
    public NativeAdView adView;

    /**
     * Supplies the placeholder root that show removes; when left null, show passes null to
     * removeView.
     */
    public ViewMyadNativestyleHomeRecipeTempBinding homeRecipeBinding;

    @Override // app.ads.listener.AdListener2
    public final void show() {
        RelativeLayout placeholder;
        if (this.homeRecipeBinding != null) {
            ViewMyadNativestyleHomeRecipeTempBinding binding = this.homeRecipeBinding;
            placeholder = binding.rootLayout;
        } else {
            placeholder = null;
        }

        // Removing the placeholder only here keeps it in the container up to the point the ad is
        // reported shown.
        this.container.removeView(placeholder);
        int placementId = Integer.parseInt(this.unitId);
        // unitId must be an integer string or parseInt throws; 1219 and 1217 log banner events,
        // every other id native ones.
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
        // Only the container and ad view are checked; the activity goes to the request without a
        // null check.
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
