/*
 * Holds the state of BiddingWorker.refreshLoop while it is suspended: savedWorker and savedList
 * keep its locals across suspension points, label records where to continue, and result holds the
 * value the loop resumes with.
 */
package ads.mediation;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class RefreshLoopContinuation extends ContinuationImpl {
    public BiddingWorker savedWorker;

    public ArrayList savedList;

    public Object result;

    public int label;

    public final BiddingWorker worker;

    public RefreshLoopContinuation(BiddingWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.worker.refreshLoop(this);
    }
}
