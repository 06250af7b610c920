/*
 * Loads AnyThink rewarded videos for one placement. loadAd refreshes the forbidden-network list,
 * stores ci76 and unit id, and returns early when the load limiter blocks the placement. Otherwise
 * it creates the ATRewardVideoAd once with source-status and ad listeners and calls load,
 * reporting ERROR_LOAD_NULL when there is no context. While the ad is not ready, and on release,
 * removeCachedAd drops the placement from the AnyThink provider's id set. destroy detaches the
 * listener and drops the ad, so the next load builds a new one.
 */
package ads.mediation;

import android.content.Context;

import ads.mediation.AdErrorCode;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class RewardVideoAdapter extends BaseRewardController {
    public String placementId;
    public String unitId;
    public double price;
    public String ci76Value;
    public final AdPriceTracker loadTracker;
    public ATRewardVideoAd rewardAd;
    public final AdLoadHelper loadLimiter;

    public RewardVideoAdapter(@NotNull AdEventForwarder rewardAdListenerAdapter) {
        super(rewardAdListenerAdapter);
        this.placementId = "";
        this.unitId = "";
        this.loadTracker = new AdPriceTracker();
        this.ci76Value = "";
        this.loadLimiter = new AdLoadHelper(adType, AdFormat.TYPE_REWARD);
    }

    @Override
    public final void loadAd(@NotNull String placementId, @NotNull HashMap extraInfo) {
        AnyThinkAdapter.ForbiddenNetworks.updateForbiddenNetworks(false);
        this.placementId = placementId;
        Object obj = extraInfo.get("ci76");
        String s = "";
        // Any non-null value is kept through toString, so a number becomes its text; a missing
        // entry gives "".
        String str = obj != null ? obj.toString() : "";
        this.ci76Value = str == null ? s : str;

        Object obj2 = extraInfo.get("jlxh");
        Unit unit = null;
        s = null;
        // Only a String "jlxh" value is used; otherwise the unit id is the placement id.
        if (obj2 instanceof String) {
            s = (String) obj2;
        }
        if (s == null) {
            s = placementId;
        }
        this.unitId = s;

        // A blocked placement returns without any failure report.
        if (!loadLimiter.checkNotBlocked(placementId, this)) {
            return;
        }

        Context context = AppContextHolder.getContext();
        if (context != null) {
            ATRewardVideoAd rewardVideoAd = this.rewardAd;
            // The ad and its listeners are created once; later calls reuse it and only load again.
            if (rewardVideoAd == null) {
                this.rewardAd = new ATRewardVideoAd(context, this.placementId);
                // A fresh ad is not ready yet, so the placement leaves the provider's id set
                // before loading.
                if (!this.rewardAd.isAdReady()) {
                    removeCachedAd();
                }
                ATRewardVideoAd rewardVideoAd2 = this.rewardAd;
                if (rewardVideoAd2 != null) {
                    rewardVideoAd2.setAdSourceStatusListener(new AdSourceListener(this, placementId));
                }
                ATRewardVideoAd rewardVideoAd3 = this.rewardAd;
                if (rewardVideoAd3 != null) {
                    rewardVideoAd3.setAdListener(new AdEventListener2(this, placementId));
                }
            } else if (!rewardVideoAd.isAdReady()) {
                removeCachedAd();
            }

            ATRewardVideoAd rewardVideoAd4 = this.rewardAd;
            if (rewardVideoAd4 != null) {
                rewardVideoAd4.load();
                // unit marks that load was issued, which skips the failure report below.
                unit = Unit.INSTANCE;
            }

            if (unit != null) return;
        }

        reportFailure(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
    }

    @Override
    public final void destroy() {
        ATRewardVideoAd rewardVideoAd = this.rewardAd;
        if (rewardVideoAd != null) {
            rewardVideoAd.setAdListener(null);
        }
        this.rewardAd = null;
    }

    @Override
    public final boolean isNotReady() {
        ATRewardVideoAd rewardVideoAd = this.rewardAd;
        // A held ad that isn't ready is removed from the provider's id set as a side effect of
        // this query.
        if (rewardVideoAd != null && !rewardVideoAd.isAdReady()) {
            removeCachedAd();
        }
        ATRewardVideoAd rewardVideoAd2 = this.rewardAd;
        // No ad at all also counts as not ready.
        return rewardVideoAd2 == null || !rewardVideoAd2.isAdReady();
    }

    @Override
    public final void release() {
        // Unlike the interstitial adapter, this passes null instead of the stored ci76 value.
        trackCi76(null);
        removeCachedAd();
    }

    // Drops this placement from the AnyThink provider's id set.
    public final void removeCachedAd() {
        PlatformAdapter provider = AdProviderRegistry.instance.getProvider(26);
        if (provider instanceof AnyThinkAdapter) {
            ((AnyThinkAdapter) provider).networkIds.remove(this.placementId);
        }
    }
}
