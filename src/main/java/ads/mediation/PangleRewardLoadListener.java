package ads.mediation;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

/**
 * The Pangle rewarded load of a plain request: the ad's price from its media extra info is
 * reported as the bid before the load is done.
 */
public final class PangleRewardLoadListener implements PAGRewardedAdLoadListener {
    public final PangleRewardAdapter owner;
    public final BidItem adResult;

    public PangleRewardLoadListener(String placementId, PangleRewardAdapter owner, BidItem adResult) {
        this.owner = owner;
        this.adResult = adResult;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        PAGRewardedAd ad = (PAGRewardedAd) loaded;
        if (ad == null) {
            // A load without an ad counts as a load error with code -1.
            this.owner.reportFailure(-1, "rewardAdListener loaded success .but ad no fill ");
            return;
        }
        double price = 0.0;
        if (ad.getMediaExtraInfo() != null) {
            try {
                Double value = (Double) ad.getMediaExtraInfo().get("price");
                price = value != null ? value : 0.0;
            } catch (Exception ignored) {
            }
        }
        // Prices below 1e-10 report no bid.
        if (!(price < 1.0E-10)) {
            this.owner.reportBid(price);
        }
        this.owner.reportCode(6);
        this.owner.reportDone();
    }

    @Override
    public final void onError(int code, String message) {
        this.owner.reportFailure(code, message);
    }
}
