package ads;

import analytics.EventLogger;
import analytics.report.EventReporter;
import ads.callback.AdListener2;
import ads.instance.AdInstance;
import ads.mediation.AdInfo;
import com.galsatro.forlazy.myads.event.AdEventTracker;
import com.galsatro.forlazy.myads.mgr.AdLoadTracker;

import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Base ad listener. Subclasses implement load, which issues the ad request. unitId must hold a
 * decimal integer before onAdClicked or show parse it.
 */
public abstract class NativeAdCallback implements AdListener2, AdInstance {

    /**
     * The empty default makes Integer.parseInt throw if a click or show arrives before load sets
     * unitId.
     */
    @NotNull
    public String unitId = "";
    /**
     * When false, onAdLoaded only notifies host and does not call load.
     */
    public boolean autoShow = true;

    public CallbackAdapter host;

    @Override // app.ads.listener.AdListener2
    public final void onAdLoaded() {
        // host's delegate is cast to BottomSheetAdDialog. Any other type throws ClassCastException.
        if (host != null) {
            ((BottomSheetAdDialog) host.do_pag_win$delegate).adConfig.showInterstitial();
        }

        if (autoShow) {
            load(unitId);
        }
    }

    @Override // app.ads.listener.AdListener2
    public final void onAdClicked() {
        Object lazyInstance = AdLoadTracker.lazyInstance;
        // The clicked flag is set before parsing, so it is recorded even if unitId is not numeric.
        AdLoadTracker.Holder.getInstance().clicked.set(true);

        int unitId1 = Integer.parseInt(unitId);
        // Placement 1001 counts as an open ad click and also sets clickRecorded. 1219 and 1217
        // count as banner clicks, all others as native.
        if (unitId1 == 1001) {
            Object disabledEvents = EventLogger.disabledEvents;
            EventLogger.logBehavior("sum_openad_click", unitId);
            EventReporter.AdPlacement.Open.click(unitId);
            AdLoadTracker.Holder.getInstance().clickRecorded = true;
        } else {
            int unitId2 = Integer.parseInt(unitId);
            if (unitId2 == 1219 || unitId2 == 1217) {
                EventReporter.AdPlacement.Banner.click(unitId);
                Object disabledEvents = EventLogger.disabledEvents;
                EventLogger.logBehavior("sum_bannerad_click", unitId);
            } else {
                Object disabledEvents = EventLogger.disabledEvents;
                EventLogger.logBehavior("sum_nativead_click", unitId);
                EventReporter.AdPlacement.Native.click(unitId);
            }
        }
    }

    @Override// app.ads.listener.AdListener2
    public final void onAdImpression() {
        // This method is intentionally left empty.
    }

    @Override
    public final void reportRevenue(double revenue, final AdInfo adInfo) {
        Object instance = AdEventTracker.INSTANCE;

        // Accumulation and tROAS logging run for every value, including zero and negative revenue.
        AdEventTracker.accumulateRevenue(revenue);
        AdEventTracker.logTroasEvents(revenue);

        if (adInfo != null) {
            AdEventTracker.logAdImpression(revenue, adInfo);
        }

        // Logged only for positive revenue. af_revenue is revenue divided by 1000, for example 2.5
        // becomes 0.0025 in USD.
        if (revenue > 0) {
            HashMap<String, Object> params = kotlin.collections.MapsKt.hashMapOf(new Pair<>("af_currency", "USD"), new Pair<>("af_revenue", revenue / 1000));
            EventLogger.logEventWithParams("ad_forall_purchase", params);
        }
    }

    abstract public void load(@NotNull final String placement);

    /** The place's ad was shown; the templates report it (a place that shows on load reports there). */
    public void show() {
    }

    // As the ad's show listener (AdInstance): the show and the revenue go to the place's own
    // callbacks; an ad that could not be shown leaves the place as it is.
    @Override
    public final void onAdShow() {
        show();
    }

    @Override
    public final void onAdRevenue(double revenue, AdInfo info) {
        reportRevenue(revenue, info);
    }

    @Override
    public final void onAdReset() {
    }

    @Override// app.ads.listener.AdListener2
    public final void onAdClose() {
    }
}
