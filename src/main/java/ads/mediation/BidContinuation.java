/*
 * Continuation object that carries the state of BiddingWorker2.startBidding across suspension;
 * when resumed it saves the result and calls startBidding again with itself, so that function can
 * continue where it stopped.
 */
package ads.mediation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import ads.mediation.BidItem;

import org.jetbrains.annotations.NotNull;

public final class BidContinuation extends ContinuationImpl {
    public BiddingWorker2 loader;
    public BidItem adInfo;
    public Object result;
    public int labelState;
    public final BiddingWorker2 owner;

    public BidContinuation(BiddingWorker2 biddingWorker2, Continuation continuation) {
        super(continuation);
        this.owner = biddingWorker2;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // The result must be stored before re-entering startBidding, which runs with this
        // continuation as its state.
        this.result = result;
        // Marks the continuation as resumed for the state machine.
        this.labelState |= Integer.MIN_VALUE;
        return BiddingWorker2.startBidding(this.owner, this);
    }
}
