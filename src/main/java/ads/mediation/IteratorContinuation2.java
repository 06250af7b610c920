/*
 * Saved state that resumes BidUtils.requestBids, re-entering it with a null first argument and
 * this object.
 */
package ads.mediation;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class IteratorContinuation2<T extends AdController> extends ContinuationImpl {
    public PrimaryBidAdapter owner;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resumption, so requestBids continues from this
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return BidUtils.requestBids(null, this);
    }
}
