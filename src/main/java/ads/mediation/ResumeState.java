/*
 * Continuation state for the suspending BidStrategy.processBids, which keeps an iterator and an
 * intermediate result across suspension. invokeSuspend stores the resume value, sets the sign bit
 * of label and calls processBids again with null for its first two arguments and this object.
 */
package ads.mediation;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class ResumeState extends ContinuationImpl {
    public Object value;
    public int label;
    public final BidStrategy owner;
    public BidStrategy source;
    public Object result;
    public Iterator iterator;

    public ResumeState(BidStrategy owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return owner.processBids(null, null, this);
    }
}
