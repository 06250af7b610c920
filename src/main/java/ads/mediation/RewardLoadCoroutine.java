/*
 * Starts a Mintegral reward video load from a coroutine, choosing between a bid-token load and a
 * plain load. The handlers live on the holder's InterstitialAdCallback. The bid handler is read
 * from its owner field and the plain handler from its placementId field, each cast to the matching
 * Mintegral type. When the callback or the chosen handler is null, the body does nothing and still
 * completes with Unit.
 */
package ads.mediation;

import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Asynchronous loading function for reward ads
public final class RewardLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String bidToken;
    public final boolean fromBid;
    public final RewardAdapter holder;

    public RewardLoadCoroutine(boolean fromBid, RewardAdapter holder, String bidToken, Continuation continuation) {
        super(2, continuation);
        this.fromBid = fromBid;
        this.holder = holder;
        this.bidToken = bidToken;
    }

    /**
     * Typed twin of invoke: builds a fresh instance with the same flag, holder and token, and runs
     * its body once.
     */
    public final Object execute(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RewardLoadCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardLoadCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RewardLoadCoroutine(this.fromBid, this.holder, this.bidToken, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        InterstitialAdCallback callback;
        // fromBid selects loadFromBid with the stored token. Otherwise the plain handler's load()
        // is called and the token is not passed on.
        if (this.fromBid) {
            callback = this.holder.callback;
            if (callback != null) {
                MBBidRewardVideoHandler handler = (MBBidRewardVideoHandler) callback.owner;
                if (handler != null) {
                    handler.loadFromBid(this.bidToken);
                }
            }
        } else {
            callback = this.holder.callback;
            if (callback != null) {
                // The cast throws ClassCastException if placementId holds anything other than an
                // MBRewardVideoHandler.
                MBRewardVideoHandler videoHandler = (MBRewardVideoHandler) callback.placementId;
                if (videoHandler != null) {
                    videoHandler.load();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
