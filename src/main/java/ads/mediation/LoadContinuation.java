/*
 * Continuation state for the suspending BiddingWorker.requestPriced. Its fields keep that
 * function's locals across suspension points. invokeSuspend stores the resume value, sets the sign
 * bit of label and calls requestPriced again with this object.
 */
package ads.mediation;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ads.mediation.BidItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BiddingWorker owner;
    public BiddingWorker source;
    public List items;
    public Iterator iterator;
    public Double price;
    public BidItem adInfo;
    public int index;

    public LoadContinuation(BiddingWorker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.requestPriced(this);
    }
}
