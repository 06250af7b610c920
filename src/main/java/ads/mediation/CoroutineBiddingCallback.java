/*
 * Bridges a bidding worker's load result into a suspended coroutine. After the base listener
 * handles the event, a success resumes the coroutine with true and a failure resumes it with
 * false. The shared AtomicBoolean lets only the first of these callbacks resume the continuation,
 * so any later success or failure is ignored.
 */
package ads.mediation;

import ads.mediation.BidItem;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.SafeContinuation;

public final class CoroutineBiddingCallback extends BiddingWorker2<AdController>.WorkerListener {
    public final AtomicBoolean resumed;
    public final SafeContinuation continuation;

    public CoroutineBiddingCallback(BiddingWorker2 worker, AtomicBoolean resumed, SafeContinuation continuation) {
        // This qualified super call is required because WorkerListener is an inner class of
        // BiddingWorker2.
        worker.super();
        this.resumed = resumed;
        this.continuation = continuation;
    }

    @Override
    public final void onLoadSuccess(AdController adController, BidItem bidItem) {
        super.onLoadSuccess(adController, bidItem);
        // getAndSet returns the previous value, so only the first caller sees false and resumes. A
        // second resume of a SafeContinuation would throw.
        boolean flag = this.resumed.getAndSet(true);
        SafeContinuation continuation = this.continuation;
        if (!flag) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Boolean.TRUE);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onLoadFailed(AdController adController, BidItem bidItem, int i, String str) {
        super.onLoadFailed(adController, bidItem, i, str);
        boolean flag;
        flag = this.resumed.getAndSet(true);
        SafeContinuation continuation = this.continuation;
        if (!flag) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Boolean.FALSE);

            Unit unit = Unit.INSTANCE;
        }

    }
}
