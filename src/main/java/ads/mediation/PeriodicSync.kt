/*
 * Processes bids on a BidStrategy. Type 20 starts at once in a child coroutine, while types 22 and
 * then 26 are processed only after one second, and only while the strategy is still not ready.
 */
package ads.mediation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal class PeriodicSync(private val manager: BidStrategy) {

    suspend fun run(scope: CoroutineScope) {
        val j = scope.async { SyncStep(manager).run() }

        delay(1000L)
        if (!manager.isReady()) {
            manager.processBids(manager.unpricedType22, manager.pricedType22)
            if (!manager.isReady()) manager.processBids(manager.unpricedType26, manager.pricedType26)
        }

        // Returns only after the type 20 processing has finished.
        j.join()
    }

    private class SyncStep(private val manager: BidStrategy) {
        suspend fun run() {
            manager.processBids(manager.unpricedType20, manager.pricedType20)
        }
    }
}
