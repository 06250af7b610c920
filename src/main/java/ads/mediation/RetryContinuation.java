/*
 * Continuation frame for BidCacheWorker.loadAd. On resume it stores the result, marks itself as
 * resumed and calls loadAd again with itself.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class RetryContinuation extends ContinuationImpl {
    public final BidCacheWorker owner;
    public Object result;
    public int stateFlags;
    public BidCacheWorker stateMachine;

    public RetryContinuation(BidCacheWorker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit in stateFlags is the flag loadAd can test to tell a resumption from a first
        // call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.loadAd(this);
    }
}
