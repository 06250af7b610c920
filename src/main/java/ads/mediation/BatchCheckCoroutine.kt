package ads.mediation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

class BatchCheckCoroutine(private val config: BiddingWorker<*>) {
    // Starts one check per entry, one second apart, then waits for all of them
    suspend operator fun invoke(scope: CoroutineScope): List<Boolean> {
        val checks = ArrayList<Deferred<Boolean>>()
        // The delay also follows the last entry, so n entries take at least n seconds; an empty
        // list returns at once.
        for (entry in ArrayList(config.waterfallList)) {
            checks.add(scope.async { config.loadItem(entry) })
            delay(1000L)
        }
        // Results come back in entry order; if any check fails, the first failure is thrown.
        return checks.awaitAll()
    }
}
