/*
 * Checks for an app update, then either shows the forced-update dialog or marks a dialog as
 * pending and starts the controller's dialog flow.
 */
package com.galsatro.forlazy.fa.home

import com.galsatro.forlazy.fa.updateModule.UpdateChecker

class MainPageDialogInitCoroutine(val controller: MainPageDialogController) {
    suspend fun run() {
        UpdateChecker.checkForUpdate()
        if (UpdateChecker.forceUpdate) {
            UpdateChecker.showUpdateDialogIfNeeded(controller.activity.supportFragmentManager, true)
        } else {
            controller.showPendingDialog = true
            MainPageDialogController.showDialogFlow(controller)
        }
    }
}
