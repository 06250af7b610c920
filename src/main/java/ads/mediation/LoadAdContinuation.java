package ads.mediation;

import ads.mediation.BidItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of scheduleRetry (BiddingWorker) or of loadAd (BidStrategy). Setting
 * the sign bit of label marks a resume, so the owner continues from its saved state.
 */
public final class LoadAdContinuation extends ContinuationImpl {
    public BiddingWorker target;
    public BidItem first;
    public BidItem second;
    public double amount;
    public BidStrategy savedStrategy;
    public Object result;
    public int label;
    public final BiddingWorker source;
    public final BidStrategy strategy;

    public LoadAdContinuation(BiddingWorker biddingWorker, Continuation continuation) {
        super(continuation);
        this.source = biddingWorker;
        this.strategy = null;
    }

    public LoadAdContinuation(BidStrategy strategy, Continuation continuation) {
        super(continuation);
        this.source = null;
        this.strategy = strategy;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        if (this.strategy != null) {
            // Re-enters loadAd with this object so it resumes at label.
            return this.strategy.loadAd(this);
        }
        return this.source.scheduleRetry(this);
    }
}
