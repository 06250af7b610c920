/*
 * Shows an interstitial ad for the given scene, then runs the optional callback and finishes the
 * activity.
 */
package com.galsatro.forlazy.features.train.ui

import com.galsatro.forlazy.framework.ext.isAdShown
import com.galsatro.forlazy.framework.ext.showInterstitialAd

internal class RealQuitCoroutine(
    private val activity: TrainActionActivity,
    private val adSceneId: Int,
    private val callBack: (suspend () -> Unit)?
) {

    suspend operator fun invoke() {
        val adResult = activity.showInterstitialAd(adSceneId)
        // If the ad is not shown, the callback does not run and the activity stays open.
        if (adResult.isAdShown()) {
            callBack?.invoke()
            activity.finish()
        }
    }
}
