/*
 * Passes splash show events on to the SplashAd. Clicks are reported, and dismissal hides the
 * splash view and calls reportStatusOnce(0). Show success and show failure both remove the unit ID
 * from the current ad cache's loaded set before notifying the ad.
 */
package ads.mediation

import android.view.View
import com.mbridge.msdk.out.MBSplashShowListener
import com.mbridge.msdk.out.MBridgeIds

internal class SplashShowCallback(
    private val unitId: String?,
    private val ad: SplashAd,
) : MBSplashShowListener {
    override fun onAdClicked(ids: MBridgeIds?) {
        ad.reportClick()
    }

    override fun onAdTick(ids: MBridgeIds?, remaining: Long) {
    }

    override fun onDismiss(ids: MBridgeIds?, type: Int) {
        ad.splashView?.visibility = View.GONE
        ad.reportStatusOnce(0)
    }

    override fun onShowFailed(ids: MBridgeIds?, message: String?) {
        unitId?.let {
            currentAdCache()?.loadedUnitIds?.remove(it)
        }
        ad.notifyShowFailed(0, "msg : $message")
    }

    override fun onShowSuccessed(ids: MBridgeIds?) {
        unitId?.let { currentAdCache()?.loadedUnitIds?.remove(it) }
        ad.notifyShown()
    }

    override fun onZoomOutPlayFinish(ids: MBridgeIds?) {
        ad.splashView!!.visibility = View.GONE
    }

    override fun onZoomOutPlayStart(ids: MBridgeIds?) {
    }
}
