package ads.mediation;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of BiddingWorker.loadAd; the sign bit on state marks a resume.
 */
public final class InitContinuation extends ContinuationImpl {
    public BiddingWorker owner;
    public Context context;
    public Object result;
    public int state;
    public final BiddingWorker source;

    public InitContinuation(BiddingWorker biddingWorker, Continuation continuation) {
        super(continuation);
        this.source = biddingWorker;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.loadAd(this);
    }
}
