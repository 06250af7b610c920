/*
 * Continuation for BiddingWorker.saveRecords that keeps the worker and an iterator across a
 * suspension. On resume, it stores the result, sets the sign bit of state, and calls saveRecords
 * again with a null first argument and itself.
 */
package ads.mediation;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class QueryContinuation extends ContinuationImpl {

    public BiddingWorker source;
    public Iterator iterator;

    public Object result;
    public int state;

    public final BiddingWorker owner;

    public QueryContinuation(BiddingWorker worker, Continuation completion) {
        super(completion);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveRecords(null, this);
    }
}
