/*
 * Runs two setup steps against one AdRepository concurrently in the CoroutineScope held as store,
 * and returns once both finish. One step queries a repository flag. The other requests the primary
 * item unless a stored controller already has type 22, then requests the fallback item if nothing
 * is pending. Neither step waits on the other.
 */
package ads.mediation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ChannelSetupTask(
    private val scope: AdRepository,
    private val store: CoroutineScope
) {
    private class ChannelSetupTaskApplovin(private val repository: AdRepository) {
        suspend fun run() {
            this.repository.queryFlag("doNotApplovinChannel")
        }
    }

    private class ChannelSetupTaskRetry(private val repository: AdRepository) {
        suspend fun run() {
            if (this.repository.primaryItem != null) {
                // The cast is unchecked, so a wrong element type fails only when it.adRequest is read.
                val activeList = this.repository.store.load(this.repository.storeKey) as List<AdController>
                val activeEntry = activeList.count { it.adRequest.type == 22 }
                // The primary item is only requested when no stored entry has type 22.
                if (activeEntry == 0) {
                    this.repository.requestItem(this.repository.primaryItem, -1.0, 20000L)
                }
            }

            // This is checked separately from the primary branch, so one run may request both
            // items; pendingCount() is read after any primary request has been made.
            if (this.repository.fallbackItem != null && this.repository.pendingCount() == 0) {
                this.repository.requestItem(this.repository.fallbackItem, -1.0, 20000L)
            }
        }
    }

    suspend fun run() {
        val asyncApplovin = this.store.async {
            ChannelSetupTaskApplovin(this@ChannelSetupTask.scope).run()
        }
        val asyncRetry = this.store.async {
            ChannelSetupTaskRetry(this@ChannelSetupTask.scope).run()
        }
        // await() rethrows a step's failure, so a failed flag query surfaces here before the retry
        // step is awaited.
        asyncApplovin.await()
        asyncRetry.await()
    }
}
