/*
 * Suspension frame for AdLoadUtils.loadAllAds. It keeps the iterator, the owner and the last
 * result between suspensions. On resume it sets the sign bit of state and calls loadAllAds again
 * with this frame.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IteratorContinuation<T extends AdController> extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int state;
    public EntryRepository owner;

    public IteratorContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return AdLoadUtils.loadAllAds(null, this);
    }
}
