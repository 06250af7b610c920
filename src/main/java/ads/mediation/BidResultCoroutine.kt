/*
 * A suspend lambda that waits timeoutMillis, then asks the bidder for the price of the bid's id
 * and stores it in bidResult.waitTime. It then tells the TradplusBidNotify registered under
 * placementId whether the bid succeeded, passing the price on success.
 */
package ads.mediation

import com.openmediation.sdk.api.tradplusCustom.TradplusBidNotify
import ads.mediation.BidItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BidResultCoroutine(
    val timeoutMillis: Long,
    val bidder: Strategy2<AdController>,
    val placementId: String,
    val bidResult: WaterfallCallback,
    val bid: BidItem
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is discarded; the call delegates to the primary constructor.
     */
    constructor(timeoutMillis: Long, bidder: Strategy2<AdController>, placementId: String, bidResult: WaterfallCallback, bid: BidItem, completion: Continuation<*>?) :
        this(timeoutMillis, bidder, placementId, bidResult, bid)

    override suspend fun invoke(scope: CoroutineScope) = runBidRequest()

    suspend fun runBidRequest() {
        delay(timeoutMillis)
        
        // The cast is to a nullable type, so a missing entry gives null and the notify calls below
        // do nothing.
        val notify = bidder.tradplusNotifies[placementId] as TradplusBidNotify?
        bidResult.waitTime = bidder.queryPrice(bid.id, bidder.placementId)
        
        // Only a positive value counts as success; zero or a negative value is reported as a
        // failure.
        val isSuccess = bidResult.waitTime > 0
        if (isSuccess) {
            notifyBidSuccess(notify, bidResult)
        }
        if (!isSuccess) {
            notifyBidFailure(notify)
        }
    }

    companion object {
        fun notifyBidSuccess(notify: TradplusBidNotify?, result: WaterfallCallback) {
            notify?.onC2SSuccess(result.waitTime)
        }

        fun notifyBidFailure(notify: TradplusBidNotify?) {
            notify?.onC2SFailed()
        }
    }
}
