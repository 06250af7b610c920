package ads.mediation;

import ads.mediation.BidItem;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Resumes the continuation exactly once, whichever report arrives first. Later reports still reach
 * the superclass but are otherwise ignored.
 */
public final class BooleanResumeCallback extends BiddingWorker<AdController>.BidListener {
    public final AtomicBoolean resumed;
    public final Continuation continuation;

    public BooleanResumeCallback(BiddingWorker biddingWorker, AtomicBoolean atomicBoolean, Continuation continuation) {
        biddingWorker.super();
        this.resumed = atomicBoolean;
        this.continuation = continuation;
    }

    @Override
    public final void reportAdFailure(AdController bidEntry, BidItem adInfo) {
        super.reportAdFailure(bidEntry, adInfo);
        if (this.resumed.getAndSet(true)) {
            return;
        }
        Result.Companion companion = Result.Companion;
        // A plain failure resumes with true.
        this.continuation.resumeWith(Boolean.TRUE);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void reportAdDetailedError(AdController bidEntry, BidItem recorder, int i_3, String str) {
        super.reportAdDetailedError(bidEntry, recorder, i_3, str);
        if (this.resumed.getAndSet(true)) {
            return;
        }
        Result.Companion companion = Result.Companion;
        // A detailed error resumes with false, unlike reportAdFailure.
        this.continuation.resumeWith(Boolean.FALSE);
        Unit unit = Unit.INSTANCE;
    }
}
