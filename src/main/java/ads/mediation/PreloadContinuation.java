package ads.mediation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Continuation state for BiddingWorker.fillPool as a suspending call: besides label and result it
 * keeps an iterator and a worker slot between suspensions. On resume invokeSuspend stores the
 * result, sets the sign bit of label and calls fillPool again with this object.
 */
public final class PreloadContinuation extends ContinuationImpl {
    public BiddingWorker workerRef;
    public Iterator iterator;
    public Object result;
    public int label;

    public final BiddingWorker worker;

    public PreloadContinuation(BiddingWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.fillPool(this);
    }
}
