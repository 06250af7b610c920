/*
 * Deferred banner refresh in which kind picks both the casts of host and target and the work done.
 * Kind 0 hands the quiz landing dialog and its binding to updateBannerAd. Any other kind treats
 * host as the ad container and target as a TrainActionActivity, then picks between the
 * reward-state and banner-state cached ads by price for ad unit 1219. The casts are unchecked, so
 * passing objects that do not match kind throws ClassCastException.
 */
package com.galsatro.forlazy.features.notification.landing;

import ads.mediation.ProviderSupplier;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.AdStyle;
import analytics.EventLogger;
import com.galsatro.forlazy.features.notification.databinding.LayoutLandingQuizBinding;
import com.galsatro.forlazy.features.train.databinding.TrainActivityFollowNewBinding;
import com.galsatro.forlazy.features.train.ui.TrainActionActivity;
import com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleBottomTempBinding;
import com.galsatro.forlazy.myads.event.LoadStateCallback;
import com.galsatro.forlazy.myads.mgr.AdRefreshScheduler;
import com.galsatro.forlazy.myads.mgr.AdShowManager;
import com.galsatro.forlazy.myads.mgr.AdUnitConfig;
import analytics.report.EventReporter;

import ads.mediation.AdFormat;
import ads.mediation.AdInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandingBannerAction implements Function0 {
    public final int kind;

    public final Object host;

    public final Object target;

    public LandingBannerAction(int kind, Object host, Object target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        Object host = this.host;
        switch (this.kind) {
            case 0:
                NotificationQuizLandingDialog.updateBannerAd((NotificationQuizLandingDialog) host, (LayoutLandingQuizBinding) target);
                return Unit.INSTANCE;
            default:

                AdShowManager adShowManager = AdShowManager.Companion.getInstance();

                FrameLayout frameLayout = (FrameLayout) host;
                TrainActionActivity trainActionActivity = (TrainActionActivity) target;
                TrainActivityFollowNewBinding trainActivityFollowNewBinding = (TrainActivityFollowNewBinding) trainActionActivity.getBinding();
                // Nothing happens unless unit 1219 is valid and at least getNativeSeparateTime2
                // milliseconds have passed since the manager's lastRequestTime.
                if (AdUnitConfig.hasValidUnit(1219) && System.currentTimeMillis() - adShowManager.lastRequestTime >= adShowManager.getNativeSeparateTime2()) {
                    AdInfo ad = AdRefreshScheduler.rewardState.getAd();
                    // A missing reward-state ad counts as price 0.
                    double d = ad != null ? ad.price : 0.0d;
                    AdInfo ad2;
                    double d3;
                    // The banner-state price is used only when unit 1015 is valid and a banner ad
                    // is cached; otherwise it is 0.
                    if (AdUnitConfig.hasValidUnit(1015) && (ad2 = AdRefreshScheduler.bannerState.getAd()) != null) {
                        d3 = ad2.price;
                    } else {
                        d3 = 0.0d;
                    }

                    EventLogger.logBehavior("sum_bannerad_shouldshow", String.valueOf(1219));
                    EventReporter.AdType.Banner.scene(String.valueOf(1219));
                    View view = trainActivityFollowNewBinding.dividerView;
                    // The banner path needs d3 > 0 and d < d3. For example, d = 1.2 and d3 = 1.5
                    // shows the banner and hides the divider, while d = 1.5 and d3 = 1.5, or d3 =
                    // 0, take the else branch.
                    if (!(d >= d3) && !(d3 <= 0.0d)) {
                        view.setVisibility(8);
                        AdShowManager.showStyle(1219, AdStyle.STYLE_FOLLOW_BOTTOM, frameLayout, trainActionActivity, AdRefreshScheduler.bannerState, true, new ProviderSupplier(8));
                    } else {
                        // The reward-state branch keeps the divider visible and marks the ad shown
                        // for 1219. It then clears the container, inserts a placeholder layout,
                        // and loads a banner-format ad into it, with LoadStateCallback tracking
                        // the result.
                        view.setVisibility(0);
                        AdRefreshScheduler.rewardState.markShown(String.valueOf(1219));
                        frameLayout.removeAllViews();
                        ViewMyadNativestyleBottomTempBinding inflate = ViewMyadNativestyleBottomTempBinding.inflate(LayoutInflater.from(trainActionActivity), (ViewGroup) null, false);
                        frameLayout.addView(inflate.rootLayout);
                        AdRefreshScheduler.rewardState.load(trainActionActivity, frameLayout, String.valueOf(1219), AdFormat.BANNER, new LoadStateCallback(trainActionActivity, frameLayout, AdRefreshScheduler.rewardState, String.valueOf(1219), inflate.rootLayout, false));
                    }
                }
                return Unit.INSTANCE;
        }

    }
}
