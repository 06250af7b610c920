/*
 * Waits a random number of milliseconds from AdTimeUtil.randomDelay, stored in startTime, then has
 * the ConfigManager fetch from the network with false.
 */
package ads.mediation

import android.content.Context
import kotlinx.coroutines.delay

class CacheRefreshTask(
    private val loader: ConfigManager,
    private val context: Context
) {

    private var startTime = 0L

    suspend fun run() {
        startTime = AdTimeUtil.randomDelay()
        delay(startTime)
        loader.fetchFromNetwork(context, false)
    }
}
