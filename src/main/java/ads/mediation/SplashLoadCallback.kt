/*
 * Handles splash load results and keeps the current ad cache's loaded unit IDs in step: success
 * adds the unit ID and failure removes it, and each then notifies the SplashAd.
 */
package ads.mediation

import com.mbridge.msdk.out.MBSplashLoadListener
import com.mbridge.msdk.out.MBridgeIds

internal class SplashLoadCallback(
    private val unitId: String?,
    private val ad: SplashAd,
) : MBSplashLoadListener {
    override fun isSupportZoomOut(ids: MBridgeIds?, supported: Boolean) {
    }

    override fun onLoadFailed(ids: MBridgeIds?, message: String?, reqType: Int) {
        unitId?.let { currentAdCache()?.loadedUnitIds?.remove(it) }
        ad.notifyLoadFailed(-1, "msg : $message | reqType : $reqType")
    }

    override fun onLoadSuccessed(
        mBridgeIds: MBridgeIds?,
        reqType: Int
    ) {
        unitId?.let {
            currentAdCache()?.loadedUnitIds?.add(it)
        }
        ad.notifyLoaded()
    }

}
