/*
 * Suspension frame for BiddingWorker2.rejectLowerBids that keeps a worker and a bid list between
 * suspensions. Resuming stores the result, sets the sign bit of state and calls rejectLowerBids
 * again, with null arguments and this frame, on the worker given at construction.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SuspendContinuation extends ContinuationImpl {
    public BiddingWorker2 worker;
    public List bids;
    public Object result;
    public int state;
    public final BiddingWorker2 outer;

    public SuspendContinuation(BiddingWorker2 bid, Continuation completion) {
        super(completion);
        this.outer = bid;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return BiddingWorker2.rejectLowerBids(this.outer, null, null, this);
    }
}
