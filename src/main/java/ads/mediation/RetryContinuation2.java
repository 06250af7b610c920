/*
 * Continuation state for BidTokenCollector.fetchBids. The spilled fields keep its locals across
 * suspension, result holds the value it resumes with, and label records the resume point.
 */
package ads.mediation;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class RetryContinuation2 extends ContinuationImpl {

    public BidTokenCollector spilledCollector;

    public List spilledList;

    public ArrayList spilledArrayList;

    public Object spilledValue;

    public int spilledIndex;

    public boolean spilledFlag;

    public Object result;

    public int label;

    public final BidTokenCollector collector;

    public RetryContinuation2(BidTokenCollector bidTokenCollector, Continuation continuation) {
        super(continuation);
        this.collector = bidTokenCollector;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume under the Kotlin coroutine
        // convention. The label and spilled fields, not the placeholder arguments, then carry the
        // state of the fetchBids call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.fetchBids(null, null, 0, false, this);
    }
}
