/*
 * Resumes a waiting coroutine once, with Unit, the first time either failure report arrives, after
 * the superclass has handled that report. The AtomicBoolean is supplied by the caller, so anything
 * else sharing it also counts toward that single resume.
 */
package ads.mediation;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OnceResumeListener extends Strategy2.Listener<AdController> {
    public final AtomicBoolean resumed;
    public final Continuation continuation;

    public OnceResumeListener(Strategy2 bidCacheWorker, AtomicBoolean atomicBoolean, Continuation continuation) {
        super(bidCacheWorker);
        this.resumed = atomicBoolean;
        this.continuation = continuation;
    }

    @Override
    public final void reportAdFailure(AdController adController, BidItem bidItem) {
        super.reportAdFailure(adController, bidItem);
        // getAndSet lets only the first caller through; later failures, or an earlier claim on the
        // shared flag, leave the continuation alone, since resuming it twice would throw.
        if (!this.resumed.getAndSet(true)) {
            Result.Companion companion = Result.Companion;
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void reportAdDetailedError(AdController adController, BidItem bidItem, int i, String str) {
        super.reportAdDetailedError(adController, bidItem, i, str);
        if (!this.resumed.getAndSet(true)) {
            Result.Companion companion = Result.Companion;
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
