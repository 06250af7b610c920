package ads.mediation;

import adconfig.AdInfo2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of scheduleRetry. Setting the sign bit of label marks a resume, so
 * scheduleRetry continues from its saved state.
 */
public final class LoadAdContinuation extends ContinuationImpl {
    public BiddingWorker target;
    public AdInfo2 first;
    public AdInfo2 second;
    public double amount;
    public Object result;
    public int label;
    public final BiddingWorker source;

    public LoadAdContinuation(BiddingWorker biddingWorker, Continuation continuation) {
        super(continuation);
        this.source = biddingWorker;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.scheduleRetry(this);
    }
}
