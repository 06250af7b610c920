package ads.mediation;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;

/**
 * Forwards TradPlus reward events to the RewardAdController in controller; adUnitId and controller
 * are set before the listener is attached.
 */
public final class TradPlusRewardListener implements RewardAdListener {
    public String adUnitId;
    public RewardAdController controller;

    @Override
    public void onAdClicked(TPAdInfo info) {
        this.controller.reportClick();
    }

    @Override
    public void onAdClosed(TPAdInfo info) {
        this.controller.reportStatusOnce(0);
    }

    @Override
    public void onAdFailed(TPAdError error) {
        // A null error is reported as code 0 with a null message.
        this.controller.reportFailure(error != null ? error.getErrorCode() : 0, error != null ? error.getErrorMsg() : null);
    }

    @Override
    public void onAdImpression(TPAdInfo info) {
        RewardAdController controller = this.controller;
        controller.removeFromCache();
        controller.requestGate.onShown();
        controller.loadAndReport();
        PriceInfo priceInfo = AdConfigHelper.toPriceInfo(controller.price, info);
        controller.rewardCallbacks.onImpression(priceInfo.price, info);
        controller.reportInfo(priceInfo);
    }

    @Override
    public void onAdLoaded(TPAdInfo info) {
        RewardAdController controller = this.controller;
        // The same unit must not be loaded twice.
        PlatformAdapter provider = AdProviderRegistry.instance.getProvider(22);
        if (provider instanceof TradPlusInitializer) {
            if (((TradPlusInitializer) provider).placements.contains(this.adUnitId)) {
                controller.reportFailure(AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode(), "ERROR_LOAD_TWICE_ERROR");
                return;
            }
            ((TradPlusInitializer) provider).placements.add(this.adUnitId);
        }
        double price = AdConfigHelper.getEcpm(info);
        controller.price = price;
        controller.reportPrice(price);
        controller.rewardCallbacks.onLoaded(controller.adType, info, price);
        controller.requestGate.loadAd(this.adUnitId, controller.sceneId, info, controller.placement, price, controller, new ActionRunner2(controller, 1));
    }

    @Override
    public void onAdReward(TPAdInfo info) {
        this.controller.listener.onStage(1);
    }

    @Override
    public void onAdVideoError(TPAdInfo info, TPAdError error) {
        this.controller.removeFromCache();
        this.controller.reportStatusWithMsg(error != null ? error.getErrorCode() : 0, error != null ? error.getErrorMsg() : null);
    }
}
