package ads.mediation

import ads.mediation.BidItem
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LoadCounterListener(
    private val owner: Strategy2<AdController>,
    private val placementInfo: BidItem,
    private val placementId: String
) : Strategy2.Listener<AdController>(owner) {
    // Number of bid requests still outstanding; the result is reported once it drops to zero
    private var pending = 0
    private val finished = AtomicBoolean(false)
    private val job: Job = CoroutineScope(Dispatchers.IO)
        .launch { loadAndAttachTask(owner, this@LoadCounterListener, placementId, placementInfo) }

    override fun reportFlag(success: Boolean) {
        if (success) {
            owner.loadingItems.firstOrNull { it.id == placementInfo.id }?.complete(Unit)
        }
    }

    override fun reportPriceSlot(price: Double, slot: Int) {
        if (slot < 100) {
            pending--
            if (!finished.getAndSet(true)) {
                job.cancel()
                owner.notifyC2SResult(placementInfo, placementId)
            }
            owner.reportCacheState(placementInfo.id, price = price)
        }
    }

    override fun reportCode(errorCode: Int) {
        if (errorCode < 100) {
            pending--
            if (pending == 0 && !finished.getAndSet(true)) {
                job.cancel()
                owner.notifyC2SResult(placementInfo, placementId)
            }
        }
    }

    override fun reportCount(count: Int) {
        if (count < 100) {
            pending++
        }
    }


    override fun reportAdFailure(entry: AdController, e: BidItem?) {
        super.reportAdFailure(entry, e)
        completeBid(entry.adRequest.id)
    }

    override fun reportAdDetailedError(entry: AdController, e: BidItem?, code: Int, msg: String?) {
        super.reportAdDetailedError(entry, e, code, msg)
        completeBid(entry.adRequest.id)
    }

    /**
     * No price came within the load time: the bid's notice is answered with the price known now.
     */
    fun onTimeout() {
        if (!finished.getAndSet(true)) {
            owner.notifyC2SResult(placementInfo, placementId)
        }
    }

    private fun completeBid(id: String) {
        owner.loadingItems.firstOrNull { it.id == id }?.complete(Unit)
        owner.failedItems.firstOrNull { it.id == id }?.complete(Unit)
    }
}

/**
 * The C2S wait of one bid, cancelled when its price comes: it waits the load time, then times out.
 */
internal suspend fun loadAndAttachTask(owner: Strategy2<AdController>, listener: LoadCounterListener, requestId: String, item: BidItem) {
    delay(20_000L)
    listener.onTimeout()
}
