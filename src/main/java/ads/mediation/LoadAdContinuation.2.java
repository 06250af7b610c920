package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Holds loadAd's saved state and resume point across suspension.
 */
public final class LoadAdContinuation extends ContinuationImpl {
    public BidStrategy savedStrategy;

    public Object result;

    public int label;

    public final BidStrategy strategy;

    public LoadAdContinuation(BidStrategy strategy, Continuation continuation) {
        super(continuation);
        this.strategy = strategy;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadAd with this object so it resumes at label.
        return this.strategy.loadAd(this);
    }
}
