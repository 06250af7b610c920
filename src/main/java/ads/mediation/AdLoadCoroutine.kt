/*
 * Suspends the caller until a bid request for one BidItem reports a result, and answers false at
 * once when the repository config is disabled, the item is null, or the store already holds the
 * limit of entries with the same type and slot. Otherwise it passes a resume-once callback to a
 * ConsentEventListener and starts the request built by the config.
 */
package ads.mediation

import ads.mediation.BidItem
import consent.ConsentEventListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class AdLoadCoroutine(
    val manager: AdRepository,
    val item: BidItem?,
    val timeout: Double
) {

    // Resumes the continuation at most once, whichever result arrives first.
    class OnceResumeCallback(
        val flag: AtomicBoolean,
        val cont: Continuation<Boolean>
    ) : Function1<Boolean, Unit> {
        override fun invoke(success: Boolean) {
            // Only the first caller flips the flag and resumes; a later result is dropped, because
            // resuming a Continuation twice throws.
            if (flag.compareAndSet(false, true)) {
                cont.resume(success)
            }
        }
    }

    suspend fun runIn(scope: CoroutineScope): Boolean = suspendCoroutine { cont ->
        val flag = AtomicBoolean(false)
        val complete = OnceResumeCallback(flag, cont)

        if (!manager.config.enabled || item == null) {
            complete(false)
            return@suspendCoroutine
        }

        val prefix = item.type
        val existing = manager.store.load(manager.key)
        // Counts stored entries matching both type and slot; with limit 2 and two such entries,
        // sameCount 2 >= 2 returns false.
        var sameCount = 0
        existing.forEach { e ->
            if (e.adInfo.type == prefix && e.adInfo.slot == item.slot) {
                sameCount++
            }
        }

        if (sameCount >= manager.limit) {
            complete(false)
            return@suspendCoroutine
        }

        // Items without a floor pass -1.0 instead of the given timeout.
        val realTimeout = if (!item.hasFloor) -1.0 else timeout
        manager.config.requestBid(item, realTimeout, ConsentEventListener(manager, complete, item)).start()
    }
}
