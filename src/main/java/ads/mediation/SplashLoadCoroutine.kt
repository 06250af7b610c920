/*
 * A suspend function object that builds an MBSplashHandler for the unit, attaches load and show
 * callbacks, and stores the handler on the SplashAd. It then starts preloading on the main
 * dispatcher. An empty bid token selects a plain preload; otherwise the token goes to
 * preLoadByToken.
 */
package ads.mediation

import android.text.TextUtils
import com.mbridge.msdk.out.MBSplashHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the splash and installs the load and show callbacks.
 */
internal class SplashLoadCoroutine(
    private val ad: SplashAd,
    private val unitId: String,
    private val bidToken: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val splashController = MBSplashHandler("", unitId)
        splashController.setLoadTimeOut(30L)
        splashController.setSplashLoadListener(SplashLoadCallback(unitId, ad))
        splashController.setSplashShowListener(SplashShowCallback(unitId, ad))
        ad.splashHandler = splashController
        // Preloading is started on the main thread.
        withContext(Dispatchers.Main) {
            if (TextUtils.isEmpty(bidToken)) {
                ad.splashHandler!!.preLoad()
            } else {
                ad.splashHandler!!.preLoadByToken(bidToken)
            }
        }
    }
}
