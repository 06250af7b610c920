// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class RewardedAd extends FullScreenAd {
    OnUserEarnedRewardListener rewardListener;

    public interface OnUserEarnedRewardListener {
        void onUserEarnedReward(int amount, String type);
    }

    public RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        AdLoadCallback.answer(callback, () -> new RewardedAd(adUnitId));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        this.rewardListener = listener;
        show(activity);
    }

    @Override
    protected void onShown() {
        if (rewardListener != null) rewardListener.onUserEarnedReward(1, "reward");
    }
}
