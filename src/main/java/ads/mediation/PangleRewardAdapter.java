/*
 * Loads Pangle rewarded ads along one of two paths. When the extra-info map has a non-empty
 * "B6xnN8kod" value, that string goes onto the request and RewardedAdLoadListener receives the
 * result. Otherwise a plain request is sent, and PangleRewardLoadListener receives the result
 * along with any BidItem found under "ad_info". destroy and release do nothing, and isNotReady
 * always answers false.
 */
package ads.mediation;

import ads.mediation.BidItem;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class PangleRewardAdapter extends BaseRewardController {
    public PangleRewardAdapter(AdEventForwarder rewardAdListenerAdapter) {
        super(rewardAdListenerAdapter);
    }

    @Override
    public final void loadAd(@NotNull String placementId, @NotNull HashMap extraInfo) {
        // Any value counts as long as its toString is non-empty.
        boolean hasAdString = false;
        Object obj = extraInfo.get("B6xnN8kod");
        if (obj != null) {
            String adString = obj.toString();
            if (adString != null && adString.length() > 0) {
                hasAdString = true;
            }
        }
        if (hasAdString) {
            PAGRewardedRequest request = new PAGRewardedRequest();
            // Read again for the request; the check above guarantees a non-empty string here.
            Object adStringObj = extraInfo.get("B6xnN8kod");
            String adString = "";
            if (adStringObj != null) {
                String result = adStringObj.toString();
                if (result != null) {
                    adString = result;
                }
            }
            request.setAdString(adString);
            PAGRewardedAd.loadAd(placementId, request, new RewardedAdLoadListener(placementId, this));
        } else {
            Object bidInfoObj = extraInfo.get("ad_info");
            // A missing "ad_info" entry, or one that isn't a BidItem, passes null to the listener.
            BidItem bidItem = bidInfoObj instanceof BidItem ? (BidItem) bidInfoObj : null;
            PAGRewardedAd.loadAd(placementId, new PAGRewardedRequest(), new PangleRewardLoadListener(placementId, this, bidItem));
        }
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final boolean isNotReady() {
        return false;
    }

    @Override
    public final void release() {
    }
}
