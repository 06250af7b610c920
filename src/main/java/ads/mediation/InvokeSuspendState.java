/*
 * Holds the resume value and the saved state for BiddingWorker.requestNextBid between suspensions.
 * On resume, it stores the value, sets the sign bit of label, and then re-enters requestNextBid
 * with null arguments and itself as the continuation.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class InvokeSuspendState extends ContinuationImpl {
    public BiddingWorker currentOwner;
    public Object result;
    public int label;
    public final BiddingWorker owner;

    public InvokeSuspendState(BiddingWorker biddingWorker, Continuation continuation) {
        super(continuation);
        this.owner = biddingWorker;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BiddingWorker.requestNextBid(this.owner, null, null, this);
    }
}
