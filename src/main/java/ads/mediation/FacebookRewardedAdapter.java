/*
 * Loads rewarded video through the Facebook ads SDK and turns its listener callbacks into the
 * reporter calls of BaseRewardController. loadAd creates a RewardedVideoAd for the source id and
 * loads it with a bid taken from the extras. The inner listener then reports load, error, click,
 * impression, close and completion. destroy releases the SDK object and clears the field that
 * isNotReady checks.
 */
package ads.mediation;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class FacebookRewardedAdapter extends BaseRewardController {
    public RewardedVideoAd rewardedAd;

    public FacebookRewardedAdapter(AdEventForwarder adListener) {
        super(adListener);
    }

    @Override
    public final void loadAd(@NotNull String sourceId, @NotNull HashMap extras) {
        Context context = AppContextHolder.getContext();
        this.rewardedAd = new RewardedVideoAd(context, sourceId);
        try {
            // A missing bid entry is passed on as the string "null" through String.valueOf.
            Object bid = extras.get("B6xnN8kod");
            // The load config asks the SDK to fail the load when caching fails, and routes events
            // to the inner listener.
            RewardedVideoAd.RewardedVideoLoadAdConfig loadAdConfig = this.rewardedAd
                    .buildLoadAdConfig()
                    .withBid(String.valueOf(bid))
                    .withAdListener(new FacebookRewardedListener())
                    .withFailOnCacheFailureEnabled(true)
                    .build();

            this.rewardedAd.loadAd(loadAdConfig);
        } catch (Throwable e) {
            reportError(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }

    }

    @Override
    public final void destroy() {
        RewardedVideoAd ad = this.rewardedAd;
        if (ad != null) {
            ad.destroy();
        }
        this.rewardedAd = null;
    }

    @Override
    public final boolean isNotReady() {
        // Ready here means only that an ad object exists, not that it has finished loading.
        return this.rewardedAd == null;
    }

    @Override
    public final void release() {

    }

    public final class FacebookRewardedListener implements RewardedVideoAdListener {
        @Override
        public final void onAdClicked(@NotNull Ad ad) {
            reportClick();
        }

        @Override
        public final void onAdLoaded(@NotNull Ad ad) {
            FacebookRewardedAdapter adapter = FacebookRewardedAdapter.this;
            // Reports code 11 before done, so the code arrives ahead of the completion signal.
            adapter.reportCode(11);
            adapter.reportDone();
        }

        @Override
        public final void onError(@NotNull Ad ad, @NotNull AdError error) {
            int errorCode = error.getErrorCode();
            String errorMessage = error.getErrorMessage();
            reportError(errorCode, errorMessage);
        }

        @Override
        public final void onLoggingImpression(@NotNull Ad ad) {
            reportImpression();
        }

        @Override
        public final void onRewardedVideoClosed() {
            // Close is always reported with 0, whether or not the video was completed.
            reportClose(0);
        }

        @Override
        public final void onRewardedVideoCompleted() {
            // Completion goes straight to the listener as stage 1, separately from the close
            // report.
            listener.onStage(1);
        }
    }
}
