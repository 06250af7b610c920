/*
 * Ad listener for the result dialog: when the interstitial closes or resets, it dismisses the
 * dialog, starts RecipeHomeAct, finishes the current activity and logs a success event; onAdShown
 * does nothing.
 */
package unnamed

import analytics.EventLogger
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct
import com.galsatro.forlazy.myads.event.AdLifecycleListener

class RecipeResultAdCallback(private val dialog: GenerateResultDialog) : AdLifecycleListener {
    override fun onAdShown() {}
    override fun onAdClosed() {
        // If requireActivity throws because the fragment is no longer attached, runCatching
        // swallows it and the remaining steps, including the log call, are skipped.
        runCatching {
            dialog.dismiss()
            RecipeHomeAct.start(dialog.requireActivity())
            dialog.requireActivity().finish()
            EventLogger.logBehavior("diet_createpage_success", null)
        }
    }

    override fun onAdReset() {
        runCatching {
            dialog.dismiss()
            RecipeHomeAct.start(dialog.requireActivity())
            dialog.requireActivity().finish()
            EventLogger.logBehavior("diet_createpage_success", null)
        }
    }
}
