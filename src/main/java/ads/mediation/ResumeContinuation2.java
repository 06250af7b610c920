/*
 * Continuation frame for BiddingWorker.checkBidCount. On resume it keeps the result, marks itself
 * as resumed and re-enters checkBidCount, passing itself.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final BiddingWorker owner;
    public Object result;
    public int labelBits;

    public ResumeContinuation2(BiddingWorker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit gives checkBidCount a flag to tell a resumption from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.checkBidCount(null, this);
    }
}
