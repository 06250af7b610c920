package ads.mediation;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Resumes the continuation at most once on failure. The AtomicBoolean comes from the caller, so
 * listeners that share it share that single resume.
 */
public final class OnceResumeListener extends BidCacheWorker<AdController>.Listener {
    public final AtomicBoolean resumed;
    public final Continuation continuation;

    public OnceResumeListener(BidCacheWorker bidCacheWorker, AtomicBoolean atomicBoolean, Continuation continuation) {
        bidCacheWorker.super();
        this.resumed = atomicBoolean;
        this.continuation = continuation;
    }

    @Override
    public final void reportAdFailure(AdController adController, admodel.BidItem bidItem) {
        super.reportAdFailure(adController, bidItem);
        // Parent reporting runs on every call. Only the first failure, of either kind, resumes.
        if (!this.resumed.getAndSet(true)) {
            Result.Companion companion = Result.Companion;
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void reportAdDetailedError(AdController adController, admodel.BidItem bidItem, int i, String str) {
        super.reportAdDetailedError(adController, bidItem, i, str);
        if (!this.resumed.getAndSet(true)) {
            Result.Companion companion = Result.Companion;
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
