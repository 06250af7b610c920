package com.galsatro.forlazy.framework.ext

import android.app.Activity
import android.view.View
import app.ads.AdStyle
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.mgr.AdShowManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * How a page's full-screen ad turn ended: the ad was shown and closed, or none could be shown.
 * Either way the page may go on; a turn that never ends (a second request within the manager's
 * 500 ms cool-down gets no answer) keeps the caller waiting, so the page stays.
 */
enum class AdRequestResult { CLOSED, NOT_SHOWN }

val AdRequestResult.isSuccessful: Boolean
    get() = this == AdRequestResult.CLOSED || this == AdRequestResult.NOT_SHOWN

val AdRequestResult.isAdSuccess: Boolean
    get() = isSuccessful

fun isAdSuccess(result: AdRequestResult): Boolean = result.isSuccessful

fun AdRequestResult.shouldContinue(): Boolean = isSuccessful

/**
 * Shows the interstitial of [placementId] (AdShowManager.showInterstitial) and waits for its end.
 * With a [fallbackPlacementId], the native ad of that place is shown in a sheet when no
 * interstitial is loaded.
 */
suspend fun Activity.requestAd(placementId: Int, fallbackPlacementId: Int = 0): AdRequestResult =
    suspendCancellableCoroutine { cont ->
        AdShowManager.showInterstitial(
            AdShowManager.getInstance(), placementId, this,
            object : AdLifecycleListener {
                override fun onAdShown() {}

                override fun onAdClosed() {
                    if (cont.isActive) cont.resume(AdRequestResult.CLOSED)
                }

                override fun onAdReset() {
                    if (cont.isActive) cont.resume(AdRequestResult.NOT_SHOWN)
                }
            },
            isBackground = fallbackPlacementId != 0,
            adPoint = fallbackPlacementId,
        )
    }

@JvmName("requestAdOf")
suspend fun requestAd(activity: Activity, placementId: Int): AdRequestResult = activity.requestAd(placementId)

suspend fun loadAdResult(activity: Activity, placementId: Int, fallbackPlacementId: Int): AdRequestResult =
    activity.requestAd(placementId, fallbackPlacementId)

suspend fun showFullScreenAd(activity: Activity, placementId: Int): AdRequestResult = activity.requestAd(placementId)

/** The native ad of [placementId] in [container] (AdShowManager.showNative). */
fun showAd(activity: Activity, placementId: Int, container: View, style: AdStyle) =
    AdShowManager.showNative(AdShowManager.getInstance(), placementId, container, activity, style)

fun Activity.showAdInto(placementId: Int, container: View, style: AdStyle) = showAd(this, placementId, container, style)

fun showAdInContainer(activity: Activity, placementId: Int, container: View, style: AdStyle) =
    showAd(activity, placementId, container, style)
