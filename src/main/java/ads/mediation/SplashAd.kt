package ads.mediation

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Mintegral splash (app-open) adapter, network 14: SplashLoadCoroutine builds and preloads its
 * [MBSplashHandler][com.mbridge.msdk.out.MBSplashHandler], whose load and show callbacks
 * (SplashLoadCallback, SplashShowCallback) come back here. A unit with a ready ad stands in the
 * Mintegral network's loaded units until it is shown or dropped.
 */
class SplashAd(forwarder: AdEventForwarder) : AdAdapterBase(forwarder) {
    var unitId: String? = null
    var splashHandler: com.mbridge.msdk.out.MBSplashHandler? = null
    var splashView: ViewGroup? = null

    override fun load(placementId: String, adExt: HashMap<*, *>) {
        unitId = placementId
        if (AdProviderRegistry.instance.getProvider(14) !is MintegralBidder) {
            reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.code, "load splash exception, platformId= 14 error: adPlatform error adId: $placementId")
            return
        }
        if (currentAdCache()?.loadedUnitIds?.contains(placementId) == true) {
            reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.code, "load splash exception, platformId= 14 error: ad has loaded adId: $placementId")
            return
        }
        // A non-blank payload is the bid token the unit is preloaded with.
        val bidToken = adExt["B6xnN8kod"]?.toString() ?: ""
        CoroutineScope(Dispatchers.Main).launch(
            block = SplashLoadCoroutine(this, placementId, bidToken) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun canShow(activity: Activity): Boolean {
        val handler = splashHandler
        if (handler == null || !handler.isReady) return false
        // The intent extra names the host's container view; without it a frame covers the content.
        val tag = (activity.intent ?: Intent()).getStringExtra("BkrcK3vT")
        val container: ViewGroup = if (!TextUtils.isEmpty(tag)) {
            val resId = activity.resources.getIdentifier(tag, "id", activity.packageName)
            activity.findViewById<View>(resId) as? ViewGroup ?: return false
        } else {
            FrameLayout(activity).also {
                activity.findViewById<ViewGroup>(android.R.id.content)?.addView(it, ViewGroup.LayoutParams(-1, -1))
            }
        }
        container.visibility = View.VISIBLE
        splashView = container
        handler.show(container)
        return true
    }

    override fun reset() {
        unitId?.let { currentAdCache()?.loadedUnitIds?.remove(it) }
    }

    override fun destroy() {
        unitId?.let { currentAdCache()?.loadedUnitIds?.remove(it) }
        splashHandler?.onDestroy()
        splashHandler = null
    }

    override fun isNotReady(): Boolean = splashHandler?.isReady != true

    override fun show() {
        unitId?.let { currentAdCache()?.loadedUnitIds?.remove(it) }
    }

    fun notifyShown() = loadAndReport()

    fun notifyShowFailed(code: Int, message: String?) = reportStatusWithMsg(code, message)
}

/** The Mintegral network (provider 14), whose loaded units the splash callbacks keep. */
internal fun currentAdCache(): MintegralBidder? = AdProviderRegistry.instance.getProvider(14) as? MintegralBidder

/** The units with a loaded ad, the set the Mintegral interstitial keeps too. */
internal val MintegralBidder.loadedUnitIds: MutableSet<Any?>
    get() = tokenSet
