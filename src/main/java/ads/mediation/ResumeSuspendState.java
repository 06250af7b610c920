/*
 * Continuation state for BidLoader.performRefresh. On resume it stores the incoming result, sets
 * the sign bit of label (Integer.MIN_VALUE) and re-enters performRefresh with false and itself as
 * the continuation.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import suspending.ContinuationBase;

import org.jetbrains.annotations.NotNull;

public final class ResumeSuspendState extends ContinuationBase {
    public BidLoader savedLoader;
    public Object result;
    public int label;
    public final BidLoader owner;

    public ResumeSuspendState(BidLoader bidLoader, Continuation continuation) {
        super(continuation);
        this.owner = bidLoader;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BidLoader.performRefresh(this.owner, false, this);
    }
}
