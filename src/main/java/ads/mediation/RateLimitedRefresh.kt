package ads.mediation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class RateLimitedRefresh(private val scope: CoroutineScope, private val owner: Strategy2<AdController>) {

    fun start() = scope.async { RefreshStep(owner).run() }

    private class RefreshStep(private val owner: Strategy2<AdController>) {
        suspend fun run() {
            // Only the first ready bid is looked at. If the list is empty or that bid is invalid,
            // nothing is reported.
            val item = owner.readyType4Items.firstOrNull()?.takeIf { it.isBidding } ?: return
            val bid = owner.queryPrice()
            // Best known bid for the unit (0.01 if none) against the queried price, raised by 10%
            val price = maxOf(AdMetricStore.getOrCreate(item.adUnitId)?.findBestBid() ?: 0.01, bid)
            // For example, a best bid of 0.50 against a queried 0.40 gives max 0.50 and reports
            // 0.55.
            owner.reportBid(item, price * 1.1)
        }
    }
}
