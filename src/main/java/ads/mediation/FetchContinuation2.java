/*
 * Continuation that holds the suspended state of BiddingWorker.runCycle. On resume, it stores the
 * result, sets the sign bit of state, and calls runCycle again with the owning worker and itself,
 * so the cycle picks up where it left off.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class FetchContinuation2 extends ContinuationImpl {

    public BiddingWorker source;

    public Object result;
    public int state;

    public final BiddingWorker owner;

    public FetchContinuation2(BiddingWorker worker, Continuation completion) {
        super(completion);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return BiddingWorker.runCycle(this.owner, this);
    }
}
