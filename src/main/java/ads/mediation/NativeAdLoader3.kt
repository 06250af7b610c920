/*
 * Coroutine body that builds a native ad handler for one unit and starts its load. invoke runs
 * startLoad with the caller's completion. startLoad picks bidding or plain loading from an event
 * id in params and stores the new handler on the holder's nativeHandlers. It attaches a
 * BannerEventListener to that handler and only then starts the load on the main dispatcher.
 */
package ads.mediation

import android.content.Context
import com.mbridge.msdk.out.MBBidNativeHandler
import com.mbridge.msdk.out.MBNativeHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeAdLoader3(
    private val params: Map<String, Any?>,
    private val unitId: String,
    private val holder: NativeAdAdapter2
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** As NativeAdAdapter2 launches it: the coroutine body that runs [startLoad]. */
    constructor(params: Map<String, Any?>, unitId: String, holder: NativeAdAdapter2, completion: Continuation<*>?) : this(params, unitId, holder)

    /**
     * Returns startLoad's result, or the suspension marker if startLoad suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        ::startLoad.startCoroutineUninterceptedOrReturn(completion)

    suspend fun startLoad() {
        val ctx: Context = AppContextHolder.appContext()
        val eventId = params["B6xnN8kod"]?.toString().orEmpty()
        // A missing or null entry becomes "" through orEmpty, so a missing, empty or blank id
        // selects the non-bidding handler.
        val isBidding = eventId.isNotBlank()

        if (isBidding) {
            val properties = MBBidNativeHandler.getNativeProperties("", unitId)
            val handler = MBBidNativeHandler(properties, ctx)
            // The bidding handler is kept in the placementId field, the plain one in adHolder; the
            // load step below reads each back from that same field.
            holder.nativeHandlers = InterstitialListener().apply { placementId = handler }
            handler.setAdListener(BannerEventListener(holder, 0))
        } else {
            val props = MBNativeHandler.getNativeProperties("", unitId)
            val handler = MBNativeHandler(props, ctx)
            holder.nativeHandlers = InterstitialListener().apply { adHolder = handler }
            handler.setAdListener(BannerEventListener(holder, 0))
        }

        // The load is started only after the listener is set, so no callback from it is missed.
        withContext(Dispatchers.Main) {
            if (isBidding) {
                (holder.nativeHandlers?.placementId as MBBidNativeHandler?)?.bidLoad(eventId)
            } else {
                (holder.nativeHandlers?.adHolder as MBNativeHandler?)?.load()
            }
        }
    }
}
