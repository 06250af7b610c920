/*
 * Continuation frame for BiddingWorker.persistWinner. On resume it stores the result and sets the
 * sign bit of label. It then calls persistWinner again with null arguments and this frame as the
 * continuation.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public BiddingWorker state;
    public Object result;
    public int label;
    public final BiddingWorker host;

    public ConfigLoadContinuation(BiddingWorker host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.persistWinner(null, null, this);
    }
}
