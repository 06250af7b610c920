package ads.mediation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Holds refreshLoop's locals and its resume point (label) while the loop is suspended.
 */
public final class RefreshLoopContinuation extends D7.c_2 {
    public BiddingWorker savedWorker;

    public ArrayList savedList;

    public Object result;

    public int label;

    public final BiddingWorker worker;

    public RefreshLoopContinuation(BiddingWorker worker, C7.c_2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets refreshLoop continue from label instead of starting over.
        return this.worker.refreshLoop(this);
    }
}
