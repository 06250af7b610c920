/*
 * Asks a TPSplash for its payload and suspends until the SDK answers. The callback resumes with
 * the payload when the error code is 0 and the payload is non-empty, and with null otherwise. The
 * shared AtomicBoolean lets only the first answer resume the coroutine, so a repeated callback is
 * ignored.
 */
package ads.mediation

import com.tradplus.ads.mgr.PayloadListener
import com.tradplus.ads.open.splash.TPSplash
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

 class SplashPayloadLoader(
    private val splash: TPSplash,
    private val adUnitId: String,
    private val tag: String
) {
    suspend fun awaitPayload(scope: CoroutineScope): String? = suspendCancellableCoroutine { cont ->
        val done = AtomicBoolean(false)

        splash.getPayload(SplashPayloadCallback(done, adUnitId, tag , cont))

    }

     private class SplashPayloadCallback(
        private val done: AtomicBoolean,
        adUnitId: String,
        tag: String,
        private val continuation: CancellableContinuation<String?>
    ) : PayloadListener {
        override fun onPayloadResult(payload: String?, errorCode: Int) {
            // Resume only on the first result
            if (!done.getAndSet(true)) {
                if (errorCode == 0 && !payload.isNullOrEmpty()) {
                    continuation.resumeWith(Result.success(payload))
                } else {
                    continuation.resumeWith(Result.success(null))
                }
            }
        }
    }
}
