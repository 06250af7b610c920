/*
 * Keeps two persisted flags so the rate dialog is shown at most once, and only after it has been
 * triggered.
 */
package com.galsatro.forlazy.base.templatemodel

import com.galsatro.forlazy.base.tooler.BooleanPref

object RateDialogPrefs {

    val rateDialogTriggerPref = BooleanPref("isRateDialogTrigger", false)
    val rateDialogShownPref = BooleanPref("isRateDialogShow", false)

    fun triggerRateDialog() {
        // Writes only when the flag is still false.
        if (!rateDialogTriggerPref.getStoredValue()) rateDialogTriggerPref.setStoredValue(true)
    }

    /**
     * Shows the rate dialog; the module registry sets it (ShowSettingDialogCoroutine).
     */
    @JvmField
    var dialogAction: (suspend () -> Unit)? = null

    suspend fun showRateDialogIfNeeded() {
        if (rateDialogTriggerPref.getStoredValue() && !rateDialogShownPref.getStoredValue()) {
            dialogAction?.invoke()
            // Set even when dialogAction is null, which uses up the single show. If dialogAction
            // throws, the flag stays unset.
            rateDialogShownPref.setStoredValue(true)
        }
    }
}
