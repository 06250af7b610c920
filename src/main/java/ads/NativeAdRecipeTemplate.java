/*
 * Native ad slot for a recipe screen: load hands the container and ad view to the request with
 * this object as listener, and show, called from the base class's onAdShow, takes the recipe
 * placeholder layout out of the container and logs the display as banner or native.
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
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleRecipeTempBinding;

import org.jetbrains.annotations.NotNull;

public final class NativeAdRecipeTemplate extends NativeAdCallback {
    @NotNull
    public Activity activity;
    @NotNull
    public ViewGroup container;
    @NotNull
    public SplashRequest adRequest;
    @NotNull
    public NativeAdView adView;
    public ViewMyadNativestyleRecipeTempBinding recipeBinding;

    @Override // app.ads.listener.AdListener2
    public final void show() {
        RelativeLayout placeholder;
        if (this.recipeBinding != null) {
            ViewMyadNativestyleRecipeTempBinding binding = this.recipeBinding;
            placeholder = binding.rootLayout;
        } else {
            placeholder = null;
        }

        // Removal waits until the ad is reported shown, so the placeholder stays in the container
        // up to that point.
        this.container.removeView(placeholder);
        int placementId = Integer.parseInt(this.unitId);
        // Parsing needs a numeric unitId; 1219 and 1217 mean a banner show, anything else a native
        // show.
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
        // The activity is passed without a null check; only the container and ad view gate the
        // request.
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
