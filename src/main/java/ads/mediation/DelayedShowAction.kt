package ads.mediation

import android.content.Context
import kotlinx.coroutines.delay

/**
 * Waits for [AdTimeUtil.randomDelay] milliseconds, then calls [ConfigManager.fetchFromNetwork] with `false`.
 */
suspend fun ConfigManager.fetchAfterRandomDelay(context: Context) {
    val delayMs = AdTimeUtil.randomDelay()
    // Cancelling the coroutine during this wait skips the fetch.
    delay(delayMs)
    this.fetchFromNetwork(context, false)
}
