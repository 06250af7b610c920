/*
 * Waits three seconds, then asks AdShowManager to show an interstitial, passing 1301 and a
 * callback that leads to the recipe home screen.
 */
package unnamed

import com.galsatro.forlazy.myads.mgr.AdShowManager
import kotlinx.coroutines.delay

internal suspend fun GenerateResultDialog.RecipeResultContinuation() {
    delay(3000)
    AdShowManager.getInstance().showInterstitial(1301, requireActivity(), RecipeResultAdCallback(this@RecipeResultContinuation))
}
