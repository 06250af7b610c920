/*
 * Coroutine body that starts a Mintegral interstitial load for an InterstitialAdapter3, either
 * from a bid token or as a plain placement load. It reads the SDK handler from the adapter's
 * adHolder when it runs, and when the holder or handler is missing it does nothing and reports
 * nothing. The body never suspends, so each invoke issues at most one load request and returns
 * Unit.
 */
package ads.mediation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MintegralInterstitialLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isBid;

    public final InterstitialAdapter3 owner;

    public final String bidToken;

    public MintegralInterstitialLoader(boolean isBid, InterstitialAdapter3 interstitialAdapter3, String str, Continuation continuation) {
        super(2, continuation);
        this.isBid = isBid;
        this.owner = interstitialAdapter3;
        this.bidToken = str;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MintegralInterstitialLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies isBid, owner and bidToken, so every run uses the values captured when the
        // coroutine was built.
        return (Continuation<Unit>) (Continuation) new MintegralInterstitialLoader(this.isBid, this.owner, this.bidToken, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MintegralInterstitialLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The bid path expects adHolder.owner to hold an MBBidNewInterstitialHandler and the plain
        // path expects adHolder.placementId to hold an MBNewInterstitialHandler; any other type
        // there makes the cast throw out of this body.
        if (this.isBid) {
            InterstitialAdCallback interstitialAdCallback = this.owner.adHolder;
            if (interstitialAdCallback != null) {
                MBBidNewInterstitialHandler mBBidNewInterstitialHandler = (MBBidNewInterstitialHandler) interstitialAdCallback.owner;
                if (mBBidNewInterstitialHandler != null) {
                    // The captured token is passed unchanged; this body does not check it for null
                    // or emptiness.
                    mBBidNewInterstitialHandler.loadFromBid(this.bidToken);
                }
            }
        } else {
            InterstitialAdCallback interstitialAdCallback2 = this.owner.adHolder;
            if (interstitialAdCallback2 != null) {
                MBNewInterstitialHandler mBNewInterstitialHandler = (MBNewInterstitialHandler) interstitialAdCallback2.placementId;
                if (mBNewInterstitialHandler != null) {
                    mBNewInterstitialHandler.load();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
