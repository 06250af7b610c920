package com.galsatro.forlazy.framework.ext

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.mgr.AdShowManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** How a landing page's quit interstitial ended: shown and closed, or not shown. */
enum class AdShowResult { CLOSED, FAIL }

/** The page may close once its interstitial was closed or could not be shown. */
fun isAdFlowFinished(result: AdShowResult): Boolean =
    result == AdShowResult.CLOSED || result == AdShowResult.FAIL

/**
 * Shows the interstitial of [placementId] (AdShowManager.showInterstitial) and waits until it is
 * closed or reported as not shown.
 */
suspend fun Activity.awaitInterstitial(placementId: Int): AdShowResult =
    suspendCancellableCoroutine { cont ->
        AdShowManager.showInterstitial(AdShowManager.getInstance(), placementId, this, object : AdLifecycleListener {
            override fun onAdShown() {}

            override fun onAdClosed() {
                if (cont.isActive) cont.resume(AdShowResult.CLOSED)
            }

            override fun onAdReset() {
                if (cont.isActive) cont.resume(AdShowResult.FAIL)
            }
        })
    }

/** Runs the action each time the lifecycle resumes, for as long as it lives. */
class ResumeObserver {
    fun observe(lifecycle: Lifecycle, action: () -> Unit) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = action()
        })
    }
}
