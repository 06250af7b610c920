/*
 * Wraps a Pangle (PAG) 320x50 banner for the mediation layer. loadAd starts an SDK load and hands
 * the result to a separate listener class that is given this holder. showAd puts the banner view
 * into a host container and installs an interaction listener that forwards show, click and dismiss
 * events to the base renderer's report methods. release destroys the banner on the main dispatcher
 * and clears bannerAd, so showAd returns false until the field is filled again.
 */
package ads.mediation;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ads.mediation.BidItem;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BannerAdHolder extends AbstractAdRenderer {

    public PAGBannerAd bannerAd;
    public boolean awaitingShow;

    public BannerAdHolder(@NotNull BannerEventTracker tracker) {
        super(tracker);
    }

    // With an ad string in the extras the banner is loaded from it, otherwise a plain request is made.
    @Override
    public final void loadAd(@NotNull String adUnit, boolean unused, @NotNull HashMap ctx) {
        // Reads the ad string from the extras map. A missing key or an empty value sends the load
        // down the plain-request branch; for example, extras without the key give ak = null, so
        // the first branch runs.
        String ak = ctx.get("B6xnN8kod") != null ? ctx.get("B6xnN8kod").toString() : null;
        if (ak == null || ak.isEmpty()) {
            Object info = ctx.get("ad_info");
            // Ad info is passed only when the extras hold an BidItem; any other value gives null.
            BannerLoadListener listener = new BannerLoadListener(
                    adUnit, this, info instanceof BidItem ? (BidItem) info : null);
            // Plain request with no ad string; the outcome goes to BannerLoadListener, which also
            // receives the bid item when one is present.
            PAGBannerRequest req = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
            PAGBannerAd.loadAd(adUnit, req, listener);
        } else {
            PAGBannerRequest req = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
            // Reads the same key again; it is non-empty here, because this branch runs only when
            // ak was non-empty.
            String admob = ctx.get("B6xnN8kod") != null ? ctx.get("B6xnN8kod").toString() : "";
            req.setAdString(admob);
            // Ad-string path: the request carries the string, and results go to a different
            // listener type than on the plain path.
            PAGBannerAd.loadAd(adUnit, req, new PangleBannerLoadListener(adUnit, this));
        }
    }

    @Override
    public final boolean showAd(@NotNull Context ctx, @NotNull ViewGroup host) {
        if (bannerAd != null) {
            // Set before the listener is attached, so the first onAdShowed that follows is
            // reported.
            awaitingShow = true;
            bannerAd.setAdInteractionListener(new PAGBannerAdInteractionListener() {
                @Override
                public void onAdShowed() {
                    // Only the first show after showAd is reported
                    if (awaitingShow) {
                        awaitingShow = false;
                        reportShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    reportClick();
                }

                @Override
                public void onAdDismissed() {
                    reportClose(0);
                }
            });
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.END_OF);
            // Clears the container first, so only this banner sits in it.
            host.removeAllViews();
            host.addView(bannerAd != null ? bannerAd.getBannerView() : null);
            return true;
        }
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean isReady() {
        // Returns false in every case; readiness is not tracked in this class.
        return false;
    }

    @Override
    public final void release() {
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        final class ReleaseTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public ReleaseTask(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return new ReleaseTask(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ReleaseTask(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Rethrows if the coroutine was resumed with a failure result, before the banner
                // is touched.
                ResultKt.throwOnFailure(obj);
                try {
                    if (bannerAd != null) {
                        bannerAd.destroy();
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                } finally {
                    // Cleared even if destroy throws, so a later showAd returns false instead of
                    // reusing a destroyed banner.
                    bannerAd = null;
                }
                return Unit.INSTANCE;
            }
        }
        // Launched on the main dispatcher, so destroy runs on the UI thread after release has
        // returned rather than during the call.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ReleaseTask(null));
    }
}
