/*
 * Wraps TPInterstitial.getPayload as a suspending call that yields the payload, or null when the
 * result is not usable.
 */
package ads.mediation

import com.tradplus.ads.mgr.PayloadListener
import com.tradplus.ads.open.interstitial.TPInterstitial
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class PayloadLoader(
    private val interstitial: TPInterstitial,
    private val unitId: String,
    private val format: String,
) {

    suspend fun fetchPayload(): String? = suspendCancellableCoroutine { cont ->
        val sent = AtomicBoolean(false)

        // The shared flag makes the continuation resume at most once even if the listener reports
        // more than once; a second resume of a CancellableContinuation would throw.
        interstitial.getPayload(object : PayloadCallback(sent, unitId, format, cont) {
        })
    }

    open class PayloadCallback(
        private val sent: AtomicBoolean,
        unitId: String,
        format: String,
        private val cont: CancellableContinuation<String?>
    ) : PayloadListener {

        override fun onPayloadResult(payload: String?, code: Int) {
            // Only the first result resumes the continuation
            val was = sent.getAndSet(true)
            if (!was) {
                // For example, code 0 with "abc" resumes with "abc", while code 0 with an empty
                // payload, or any nonzero code, resumes with null.
                if (code == 0 && !payload.isNullOrEmpty()) {
                    cont.resume(payload)
                } else {
                    cont.resume(null)
                }
            }
        }
    }
}
