/*
 * Continuation object that carries the state of BiddingWorker2.prepareFirst across suspension; on
 * resumption it keeps the result and re-enters prepareFirst with itself, passing null for the two
 * other arguments.
 */
package ads.mediation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class LoadContinuation2 extends ContinuationImpl {
    public BiddingWorker2 owner;
    public Object result;
    public int labelState;
    public final BiddingWorker2 adLoader;

    public LoadContinuation2(BiddingWorker2 biddingWorker2, Continuation continuation) {
        super(continuation);
        this.adLoader = biddingWorker2;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Marks the continuation as resumed for the state machine.
        this.labelState |= Integer.MIN_VALUE;
        return BiddingWorker2.prepareFirst(this.adLoader, null, null, this);
    }
}
