/*
 * Shows the alarm turn-off dialog and suspends the caller until the dialog resumes the
 * continuation. The dialog's callbacks live in shared fields on its class, so they are set before
 * any instance is shown: confirming runs AlarmTurnOffCallback, and cancelling does nothing.
 */
package com.galsatro.forlazy.features.setting.ui

import com.galsatro.forlazy.features.setting.widget.diag.AlarmTurnOffDialog
import com.galsatro.forlazy.features.setting.widget.diag.PickerResultResumer
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun AlarmSettingActivity.ShowAlarmDialogCoroutine() {
        suspendCancellableCoroutine<Unit> { x1 ->
            AlarmTurnOffDialog.cancelCallback = EmptyCallback
            AlarmTurnOffDialog.confirmCallback = AlarmTurnOffCallback(this@ShowAlarmDialogCoroutine)
            // The continuation is handed to the dialog here, so resuming the caller depends on the
            // dialog calling resultCallback.
            AlarmTurnOffDialog.resultCallback = PickerResultResumer(x1)
            // Turn-off dialogs that are already open are dismissed before the new one is shown.
            ArrayList<AlarmTurnOffDialog>().run {
                supportFragmentManager.fragments.forEach { if (it is AlarmTurnOffDialog) add(it) }
                forEach { it.dismissAllowingStateLoss() }
            }
            AlarmTurnOffDialog().show(supportFragmentManager, AlarmTurnOffDialog::class.java.simpleName)
        }
    }
