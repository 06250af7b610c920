/*
 * Saved state that resumes BiddingWorker.refreshBids on the worker given at construction.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class SuspendInvoker extends ContinuationImpl {
    public BiddingWorker owner;
    public Object result;
    public int label;
    public final BiddingWorker parent;

    public SuspendInvoker(BiddingWorker biddingWorker, Continuation continuation) {
        super(continuation);
        this.parent = biddingWorker;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resumption, so refreshBids continues from this
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return BiddingWorker.refreshBids(this.parent, null, this);
    }
}
