package ads.mediation;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Resumes the continuation at most once on failure. The AtomicBoolean comes from the caller, so
 * listeners that share it share that single resume.
 */
public final class OnceResumeListener extends BidCacheWorker<AdController>.Listener {
    public final AtomicBoolean resumed;
    public final C7.e_2 continuation;

    public OnceResumeListener(BidCacheWorker bidCacheWorker, AtomicBoolean atomicBoolean, C7.e_2 continuation) {
        bidCacheWorker.super();
        this.resumed = atomicBoolean;
        this.continuation = continuation;
    }

    @Override
    public final void reportAdFailure(AdController adController, admodel.BidItem bidItem) {
        super.reportAdFailure(adController, bidItem);
        // Parent reporting runs on every call. Only the first failure, of either kind, resumes.
        if (!this.resumed.getAndSet(true)) {
            y7.n_2.a_2 companion = y7.n_2.Companion;
            this.continuation.resumeWith(y7.n_2.constructor_impl(Unit.a));
        }
    }

    @Override
    public final void reportAdDetailedError(AdController adController, admodel.BidItem bidItem, int i, String str) {
        super.reportAdDetailedError(adController, bidItem, i, str);
        if (!this.resumed.getAndSet(true)) {
            y7.n_2.a_2 companion = y7.n_2.Companion;
            this.continuation.resumeWith(y7.n_2.constructor_impl(Unit.a));
        }
    }
}
