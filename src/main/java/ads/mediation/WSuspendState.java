/*
 * Holds the resume value, a list and the saved state for BiddingWorker.notifyLosers between
 * suspensions. On resume, it stores the value, sets the sign bit of label, and then calls
 * notifyLosers again with null arguments and itself as the continuation.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class WSuspendState extends ContinuationImpl {
    public BiddingWorker currentOwner;
    public List items;
    public Object result;
    public final BiddingWorker owner;
    public int label;

    public WSuspendState(BiddingWorker biddingWorker, Continuation continuation) {
        super(continuation);
        this.owner = biddingWorker;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BiddingWorker.notifyLosers(this.owner, null, null, this);
    }
}
