/*
 * Loads up to two bid items through a shared BiddingWorker at the same time, each in its own async
 * job in the caller's scope. The first item is loaded with idleTimeoutMs passed to loadItem, and
 * the second with the one-argument loadItem. A null item starts no job. The first job's Boolean is
 * awaited but dropped, and the call returns after both jobs end.
 */
package ads.mediation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ConcurrentCheck(
    private val first: BidItem?,
    private val second: BidItem?,
    private val delay: BiddingWorker<*>,
    private val idleTimeoutMs: Double
) {
    private class ConcurrentCheckFirst(
        private val delay: BiddingWorker<*>,
        private val idleTimeoutMs: Double,
        private val item: BidItem
    ) {
        suspend fun invokeOnScope(): Boolean {
            return this.delay.loadItem(item, idleTimeoutMs)
        }
    }

    private class ConcurrentCheckSecond(
        private val delay: BiddingWorker<*>,
        private val idleTimeoutMs: Double,
        private val item: BidItem
    ) {
        suspend fun invokeOnScope(): Boolean {
            return this.delay.loadItem(item)
        }
    }

    // Runs both requests concurrently; the result is the second one's, or null if there is no second item.
    suspend fun invokeOnScope(scope: CoroutineScope): Boolean? {
        val firstDeferred = this.first?.let { item ->
            scope.async {
                ConcurrentCheckFirst(
                    this@ConcurrentCheck.delay,
                    this@ConcurrentCheck.idleTimeoutMs,
                    item
                ).invokeOnScope()
            }
        }
        val secondDeferred = this.second?.let { item ->
            scope.async {
                ConcurrentCheckSecond(
                    this@ConcurrentCheck.delay,
                    this@ConcurrentCheck.idleTimeoutMs,
                    item
                ).invokeOnScope()
            }
        }
        // Awaiting the first job rethrows its failure, so in that case the second job's result is
        // never read.
        firstDeferred?.await()
        return secondDeferred?.await()
    }
}
