package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of BiddingWorker2.loadAd; the sign bit on state marks a resume.
 */
public final class StateContinuation extends ContinuationImpl {
    public BiddingWorker2 owner;
    public Object result;
    public int state;
    public final BiddingWorker2 source;

    public StateContinuation(BiddingWorker2 biddingWorker2, Continuation continuation) {
        super(continuation);
        this.source = biddingWorker2;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.loadAd(this);
    }
}
