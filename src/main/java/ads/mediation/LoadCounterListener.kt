package ads.mediation

import ads.mediation.BidItem
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LoadCounterListener(
    private val owner: AdController<AdController>,
    private val placementInfo: BidItem,
    private val placementId: String
) : AdController<AdController>.Listener() {
    // Number of bid requests still outstanding; the result is reported once it drops to zero
    private var pending = 0
    private val finished = AtomicBoolean(false)
    private val job: Job = CoroutineScope(Dispatchers.IO)
        .launch { loadAndAttachTask(owner, this@LoadCounterListener, placementId, placementInfo) }

    override fun reportFlag(success: Boolean) {
        if (success) {
            owner.loadingBids.firstOrNull { it.requestId == placementInfo.id }?.job?.complete(Unit)
        }
    }

    override fun reportPriceSlot(price: Double, slot: Int) {
        if (slot < 100) {
            pending--
            if (!finished.getAndSet(true)) {
                job.cancel()
                AdController.notifyC2SResult(owner, placementInfo, placementId)
            }
            AdController.reportCacheState(owner, placementInfo.id, null, price, 10)
        }
    }

    override fun reportCode(errorCode: Int) {
        if (errorCode < 100) {
            pending--
            if (pending == 0 && !finished.getAndSet(true)) {
                job.cancel()
                AdController.notifyC2SResult(owner, placementInfo, placementId)
            }
        }
    }

    override fun reportCount(count: Int) {
        if (count < 100) {
            pending++
        }
    }


    override fun reportAdFailure(entry: AdController, e: BidItem) {
        super.reportAdFailure(entry, e)
        completeBid(entry.adRequest.id)
    }

    override fun reportAdDetailedError(entry: AdController, e: BidItem, code: Int, msg: String) {
        super.reportAdDetailedError(entry, e, code, msg)
        completeBid(entry.adRequest.id)
    }

    private fun completeBid(id: String) {
        owner.loadingBids.firstOrNull { it.requestId == id }?.job?.complete(Unit)
        owner.failedBids.firstOrNull { it.requestId == id }?.job?.complete(Unit)
    }
}
