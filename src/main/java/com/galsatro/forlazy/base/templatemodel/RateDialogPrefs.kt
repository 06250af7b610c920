package com.galsatro.forlazy.base.templatemodel

import com.galsatro.forlazy.app.bornSonPage.ShowSettingDialogCoroutine
import com.galsatro.forlazy.base.tooler.BooleanPref

object RateDialogPrefs {

    val rateDialogTriggerPref = BooleanPref("isRateDialogTrigger", defaultValue = false)
    val rateDialogShownPref = BooleanPref("isRateDialogShow", defaultValue = false)

    fun triggerRateDialog() {
        // The trigger only ever moves from false to true here.
        if (!rateDialogTriggerPref.getValue()) rateDialogTriggerPref.setValue(true)
    }

    var rateDialogCallback: ShowSettingDialogCoroutine? = null
    suspend fun showRateDialogIfNeeded() {
        if (rateDialogTriggerPref.getValue() && !rateDialogShownPref.getValue()) {
            rateDialogCallback?.invoke()
            // Marked shown even when no callback is set, so the dialog is offered at most once.
            rateDialogShownPref.setValue(true)
        }
    }
}
