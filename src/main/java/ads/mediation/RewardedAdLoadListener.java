/*
 * Pangle rewarded-ad load listener for a PangleRewardAdapter, which it uses as an AdEventReporter.
 * A loaded ad ends in reportDone, and an error passes its code and message to reportFailure.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

public final class RewardedAdLoadListener implements PAGRewardedAdLoadListener {
    public final PangleRewardAdapter owner;

    public RewardedAdLoadListener(String s, PangleRewardAdapter pangleRewardAdapter) {
        owner = pangleRewardAdapter;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGRewardedAd ad = (PAGRewardedAd) obj;
        AdEventReporter reporter = owner;
        reporter.getClass();
        reporter.reportDone();
    }

    @Override
    public final void onError(int i, String str) {
        owner.reportFailure(i, str);
    }
}
