package com.galsatro.forlazy.framework.ext

import android.app.Activity
import android.view.View
import app.ads.AdStyle
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.mgr.AdShowManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * The quiz pages' forms of a full-screen ad turn (AdShowResult, as the landing pages await it) and
 * of the native place. A turn that never ends (a second request within the manager's
 * 500 ms cool-down gets no answer) keeps the caller waiting, so the page stays.
 */

val AdShowResult.isSuccessful: Boolean
    get() = isAdFlowFinished(this)

val AdShowResult.isAdSuccess: Boolean
    @JvmName("isAdSuccessResult") get() = isAdFlowFinished(this)

fun isAdSuccess(result: AdShowResult): Boolean = isAdFlowFinished(result)

fun AdShowResult.shouldContinue(): Boolean = isAdFlowFinished(this)

/**
 * awaitInterstitial with a [fallbackPlacementId]: the native ad of that place is shown in a sheet
 * when no interstitial is loaded.
 */
suspend fun Activity.requestAd(placementId: Int, fallbackPlacementId: Int = 0): AdShowResult =
    suspendCancellableCoroutine { cont ->
        AdShowManager.showInterstitial(
            AdShowManager.getInstance(), placementId, this,
            object : AdLifecycleListener {
                override fun onAdShown() {}

                override fun onAdClosed() {
                    if (cont.isActive) cont.resume(AdShowResult.CLOSED)
                }

                override fun onAdReset() {
                    if (cont.isActive) cont.resume(AdShowResult.FAIL)
                }
            },
            isBackground = fallbackPlacementId != 0,
            adPoint = fallbackPlacementId,
        )
    }

@JvmName("requestAdOf")
suspend fun requestAd(activity: Activity, placementId: Int): AdShowResult = activity.awaitInterstitial(placementId)

suspend fun loadAdResult(activity: Activity, placementId: Int, fallbackPlacementId: Int): AdShowResult =
    activity.requestAd(placementId, fallbackPlacementId)

suspend fun showFullScreenAd(activity: Activity, placementId: Int): AdShowResult = activity.awaitInterstitial(placementId)

/** Shows the placement's native ad in [container], in the given style (AdShowManager.showNative). */
fun Activity.showAdInto(placementId: Int, container: View, style: AdStyle) =
    AdShowManager.getInstance().showNative(placementId, container, this, style)

fun showAd(activity: Activity, placementId: Int, container: View, style: AdStyle) =
    activity.showAdInto(placementId, container, style)

fun showAdInContainer(activity: Activity, placementId: Int, container: View, style: AdStyle) =
    activity.showAdInto(placementId, container, style)
