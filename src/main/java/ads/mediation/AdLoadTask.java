/*
 * Rewarded-ad controller. requestAd picks a BaseRewardController adapter by platform id, wires an
 * AdEventForwarder that points back at this task, and starts the load. isExpired combines the base
 * expiry with the adapter's own readiness. Once expired, it destroys the adapter and drops the
 * listener. Before requestAd runs there is no adapter, so isExpired reports expired.
 */
package ads.mediation;

import java.util.HashMap;

import ads.mediation.BidItem;

public final class AdLoadTask extends AdController {
    /**
     * Null until requestAd, and null again once isExpired finds the task expired.
     */
    public BaseRewardController adHandler;

    @Override
    public final boolean isExpired() {
        boolean zIsExpired = super.isExpired();
        // On base expiry the adapter is released here and also destroyed below, since that case
        // always reaches the teardown.
        if (zIsExpired) {
            BaseRewardController baseRewardController = this.adHandler;
            if (baseRewardController != null) {
                baseRewardController.release();
            }
        }
        boolean zD = zIsExpired;
        if (!zIsExpired) {
            BaseRewardController baseRewardController2 = this.adHandler;
            // Otherwise the adapter's isNotReady result decides expiry. With no adapter, the task
            // counts as expired.
            zD = baseRewardController2 != null ? baseRewardController2.isNotReady() : true;
        }
        // After adHandler is cleared, later calls always report expired, and listener reports
        // stop.
        if (zD) {
            BaseRewardController baseRewardController3 = this.adHandler;
            if (baseRewardController3 != null) {
                baseRewardController3.destroy();
            }
            this.adHandler = null;
            this.listener = null;
        }
        // Example: base not expired and isNotReady false gives false, with nothing torn down.
        return zD;
    }

    public AdLoadTask(BidItem bidItem, double d, AdEventListener adEventListener) {
        super(bidItem, d, adEventListener);
    }

    @Override
    public final void onReset() {
    }

    // Picks the reward adapter for the request's platform and starts loading it.
    @Override
    public final void requestAd(HashMap hashMap) {
        BaseRewardController rewardVideoAdapter;
        BidItem bidItem = this.adRequest;
        // The forwarder targets this task, so the adapter's callbacks land on this controller.
        AdEventForwarder rewardAdListenerAdapter = new AdEventForwarder(this);
        switch (bidItem.platformId) {
            case 4:
                // Platform 4 switches to the preloading adapter when the bid requests preload, and
                // sets both of its identifiers to empty strings.
                if (!bidItem.preload) {
                    rewardVideoAdapter = new RewardedLoader(rewardAdListenerAdapter);
                    break;
                } else {
                    rewardVideoAdapter = new RewardedPreloader2(rewardAdListenerAdapter);
                    ((RewardedPreloader2) rewardVideoAdapter).adUnitId = "";
                    ((RewardedPreloader2) rewardVideoAdapter).placementKey = "";
                    break;
                }
            case 6:
                rewardVideoAdapter = new PangleRewardAdapter(rewardAdListenerAdapter);
                break;
            // Ids 11 and 20 and any unlisted id all use FacebookRewardedAdapter.
            case 11:
                rewardVideoAdapter = new FacebookRewardedAdapter(rewardAdListenerAdapter);
                break;
            case 14:
                rewardVideoAdapter = new RewardAdapter(rewardAdListenerAdapter);
                break;
            case 20:
                rewardVideoAdapter = new FacebookRewardedAdapter(rewardAdListenerAdapter);
                break;
            case 22:
                rewardVideoAdapter = new RewardAdController(rewardAdListenerAdapter);
                break;
            case 26:
                rewardVideoAdapter = new RewardVideoAdapter(rewardAdListenerAdapter);
                break;
            default:
                rewardVideoAdapter = new FacebookRewardedAdapter(rewardAdListenerAdapter);
                break;
        }
        // The adapter is stored before loadAd, so isExpired already sees it while the load is
        // under way.
        this.adHandler = rewardVideoAdapter;
        rewardVideoAdapter.loadAd(bidItem.adUnitId, hashMap);
    }
}
