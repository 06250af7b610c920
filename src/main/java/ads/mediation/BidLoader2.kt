/*
 * Turns a callback-driven ad load into a suspending call that yields true or false. Without a
 * started source or a placement it resumes with false at once. Otherwise the started ad's
 * TradPlusRewardListener gets a ResumeOnceCallback, which resumes only on its first call, so later
 * results are dropped instead of resuming the continuation twice.
 */
package ads.mediation

import ads.mediation.BidItem
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class BidLoader2(
    private val manager: SyncManager,
    private val placement: BidItem?,
    private val bidFloor: Double
) {
    suspend fun awaitLoad(scope: CoroutineScope): Boolean = suspendCoroutine { cont ->
        val done = AtomicBoolean(false)
        val safeCb = ResumeOnceCallback(done, cont)
        when {
            !manager.source.started || placement == null -> safeCb(false)
            else -> {
                // The placement's own floor is replaced by -1.0 when it does not use a bid floor.
                val adjFloor = if (!placement.useBidFloor) -1.0 else bidFloor
                manager.source.createAd(placement, adjFloor, TradPlusRewardListener(manager, safeCb)).start()
            }
        }
    }

    private class ResumeOnceCallback(
        private val done: AtomicBoolean,
        private val continuation: Continuation<Boolean>
    ) : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {
            if (done.compareAndSet(false, true)) {
                continuation.resumeWith(Result.success(value))
            }
        }
    }
}
