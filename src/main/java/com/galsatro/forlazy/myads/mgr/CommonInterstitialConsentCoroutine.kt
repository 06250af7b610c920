package com.galsatro.forlazy.myads.mgr

import android.app.Activity
import com.galsatro.forlazy.myads.ump.ConsentManager
import kotlinx.coroutines.CoroutineScope

/**
 * Started when an interstitial is about to show: asks for the user's ad consent (UMP) where it
 * is still to be given.
 */
class CommonInterstitialConsentCoroutine(
    val activity: Activity,
    val placementId: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConsentManager.requestConsentForm()
    }
}
