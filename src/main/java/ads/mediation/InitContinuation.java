package ads.mediation;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of BiddingWorker.loadAd; the sign bit on state marks a resume.
 */
public final class InitContinuation extends D7.c_2 {
    public BiddingWorker owner;
    public Context context;
    public Object result;
    public int state;
    public final BiddingWorker source;

    public InitContinuation(BiddingWorker biddingWorker, C7.c_2 continuation) {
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
