package ads.mediation;

import android.content.Context;

import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardVideoListener;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

/**
 * Mintegral (platform 14) rewarded video. callback holds one handler: the plain one in
 * placementId, or the bid one in owner; RewardLoadCoroutine loads it. A loaded unit stays in
 * provider 14's token set until it is shown or let go, so a second load of it fails.
 */
public final class RewardAdapter extends BaseRewardController {
    public String adId;
    public InterstitialAdCallback callback;

    public RewardAdapter(AdEventForwarder listener) {
        super(listener);
    }

    @Override
    public final void loadAd(@NotNull String adId, @NotNull HashMap extra) {
        this.adId = adId;
        PlatformAdapter provider = AdProviderRegistry.instance.getProvider(14);
        if (!(provider instanceof MintegralBidder)) {
            reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "load reward exception, platformId= 14 error: adPlatform error adId: " + adId);
            return;
        }
        if (((MintegralBidder) provider).tokenSet.contains(adId)) {
            reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "load reward exception, platformId= 14 error: ad has loaded adId: " + adId);
            return;
        }
        Context context = AppContextHolder.getContext();
        if (context == null) {
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
            return;
        }
        Object payloadValue = extra.get("B6xnN8kod");
        String payload = payloadValue != null ? payloadValue.toString() : "";
        // A non-blank payload selects the bidding handler.
        boolean isBid = !kotlin.text.StringsKt.isBlank(payload);
        MBRewardVideoHandler handler = isBid ? new MBBidRewardVideoHandler(context, "", adId) : new MBRewardVideoHandler(context, "", adId);
        handler.setRewardVideoListener(new MintegralRewardListener());
        handler.playVideoMute(AppContextHolder.isMuted ? 1 : 2);
        InterstitialAdCallback holder = new InterstitialAdCallback();
        if (isBid) {
            holder.owner = handler;
        } else {
            holder.placementId = handler;
        }
        this.callback = holder;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardLoadCoroutine(isBid, this, payload, null));
    }

    @Override
    public final boolean isNotReady() {
        // True when there is no handler or it is not ready.
        InterstitialAdCallback holder = this.callback;
        MBRewardVideoHandler handler = holder == null ? null : (MBRewardVideoHandler) (holder.placementId != null ? holder.placementId : holder.owner);
        return handler == null || !handler.isReady();
    }

    @Override
    public final void destroy() {
        release();
        this.callback = null;
    }

    @Override
    public final void release() {
        PlatformAdapter provider = AdProviderRegistry.instance.getProvider(14);
        if (this.adId != null && provider instanceof MintegralBidder) {
            ((MintegralBidder) provider).tokenSet.remove(this.adId);
        }
    }

    public final class MintegralRewardListener implements RewardVideoListener {
        @Override
        public final void onResourceLoadSuccess(MBridgeIds ids) {
            PlatformAdapter provider = AdProviderRegistry.instance.getProvider(14);
            if (provider instanceof MintegralBidder) {
                ((MintegralBidder) provider).tokenSet.add(adId);
            }
            reportDone();
        }

        @Override
        public final void onResourceLoadFail(MBridgeIds ids, String message) {
            reportFailure(-1, "msg : " + message);
        }

        @Override
        public final void onAdShow(MBridgeIds ids) {
            release();
            loadAndReport();
        }

        @Override
        public final void onShowFail(MBridgeIds ids, String message) {
            reportStatusWithMsg(0, "msg : " + message);
        }

        @Override
        public final void onAdClicked(MBridgeIds ids) {
            reportClick();
        }

        @Override
        public final void onAdClose(MBridgeIds ids) {
            reportStatusOnce(0);
        }

        @Override
        public final void onVideoComplete(MBridgeIds ids) {
            // The video played to its end: the reward.
            listener.onStage(1);
        }
    }
}
