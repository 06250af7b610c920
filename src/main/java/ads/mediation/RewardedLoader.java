/*
 * AdMob rewarded-ad controller. loadAd reads the placement, price and source tag from the extra
 * parameters into fields, then launches RewardedLoadCoroutine on the main dispatcher, whose
 * callback fills rewardedAd and reports through priceTracker and reporter. The controller counts
 * as ready only while rewardedAd is set.
 */
package ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.HashMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public final class RewardedLoader extends BaseRewardController {
    public RewardedAd rewardedAd;
    public String adSourceId = "";
    public double price = -1.0d;
    public String priceText = "";
    public String placement = "";
    public String sourceTag = "";
    public final RevenueReporter priceTracker = new RevenueReporter();
    public final AdLoadController3 reporter = new AdLoadController3(adType, AdFormat.TYPE_REWARD);

    public RewardedLoader(@NotNull AdEventForwarder listener) {
        super(listener);
    }

    @Override
    public final void loadAd(@NotNull String adUnitId, @NotNull HashMap extraParams) {
        Object placementParam = extraParams.get("jlxh");
        // Without a value under this key, the ad unit id doubles as the placement.
        this.placement = placementParam != null ? placementParam.toString() : adUnitId;

        // If the reporter refuses the load, the method returns without loading and without a
        // failure notice.
        if (!this.reporter.checkAllowed(adUnitId, this)) return;

        try {
            Object priceObj = extraParams.get("B8EP8BGAi");
            this.priceText = priceObj != null ? String.valueOf(priceObj) : "";
            if (priceObj == null) this.price = -1.0d;
            if (this.priceText.length() > 0) {
                // The parsed value is divided by 100, so "250" becomes 2.5. If the text does not
                // parse, price keeps the value it had before this call.
                this.price = Double.parseDouble(this.priceText) / 100;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        Object sourceTagObj = extraParams.get("ci76");
        // Only a String value is accepted; anything else becomes an empty tag.
        String sourceTagStr = sourceTagObj instanceof String ? (String) sourceTagObj : null;
        String sourceTag = sourceTagStr == null ? "" : sourceTagStr;
        this.sourceTag = sourceTag;

        Context context = AppContextHolder.getAppContext();
        if (context != null) {
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // GlobalScope ties the load to no lifecycle; it starts on the main dispatcher.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RewardedLoadCoroutine(adUnitId, this, context, null));
        } else {
            notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
        }
    }

    @Override
    public final void destroy() {
        this.rewardedAd = null;
    }

    @Override
    public final boolean isNotReady() {
        return this.rewardedAd == null;
    }

    @Override
    public final void release() {
    }
}
