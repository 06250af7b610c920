/*
 * Native ad slot with no placeholder view: load stores the placement id and hands the activity,
 * container and ad view to the request with this object as listener, and show, reached through the
 * base class's onAdShow, logs the display.
 */
package ads;

import analytics.EventLogger;
import analytics.report.EventReporter;
import android.app.Activity;
import android.view.ViewGroup;
import ads.mediation.AdFormat;
import app.ads.request.SplashRequest;
import app.ads3.NativeAdView;

import org.jetbrains.annotations.NotNull;

public final class NativeAdBasic extends NativeAdCallback {

    @NotNull
    public Activity activity;
    @NotNull
    public ViewGroup container;
    @NotNull
    public SplashRequest adRequest;
    @NotNull
    public NativeAdView adView;

    @Override // app.ads.listener.AdListener2
    public final void show() {
        int placementId = Integer.parseInt(this.unitId);
        // unitId must parse as an int or NumberFormatException is thrown; 1219 and 1217 count as
        // banner shows, and any other id, say 1300, as a native show.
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
        // If the activity, container or ad view is null the request is skipped, though unitId has
        // already been replaced.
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
