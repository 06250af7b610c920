/*
 * Shows a RateDialog on the top FragmentActivity and suspends the caller until that dialog is
 * dismissed. It returns at once without a dialog when the top activity is not a FragmentActivity,
 * and resumes at once when RateDialog.current is still showing. RateDialog's static fields
 * (isShowing, current, onDismissCallback) carry the state between this call and the dialog.
 * ShowSettingDialogCoroutine wraps the suspend function as a plain (Continuation<Unit>) -> Any?
 * function.
 */
package com.galsatro.forlazy.app.bornSonPage

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.galsatro.forlazy.app.deskwidget.ResumeCallback
import com.galsatro.forlazy.features.setting.widget.diag.RateDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 挂载到协程中，等待 SettingDialog 显示结束后再返回
 */
suspend fun showSettingDialogCoroutine() {
    val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
    // The Boolean result is thrown away; callers only wait for the suspension to end.
    suspendCoroutine<Boolean> { cont ->
        val current: Dialog? = RateDialog.current
        if (current != null && current.isShowing) {
            // 已经有对话框在显示，直接返回 false
            cont.resume(false)
        } else {
            // The static state is reset and the new dialog stored in current before show(), so a
            // second call made while it is visible takes the resume(false) branch.
            RateDialog.isShowing = false
            val dialog = RateDialog(activity)
            RateDialog.current = dialog
            // In this branch, cont is only passed on from the dismiss callback, so the coroutine
            // stays suspended until the dialog is dismissed.
            RateDialog.onDismissCallback = { ResumeCallback(cont, 1).invoke() }
            dialog.show()
        }
    }
}

/** [showSettingDialogCoroutine] as the module registry hands it to RateDialogPrefs.dialogAction (a suspend () -> Unit). */
class ShowSettingDialogCoroutine(private val completion: Continuation<Unit>?) : (Continuation<Unit>) -> Any? {
    /**
     * Runs the suspend function on the caller's thread with no dispatcher and returns either its
     * result or COROUTINE_SUSPENDED.
     */
    override fun invoke(continuation: Continuation<Unit>): Any? =
        ::showSettingDialogCoroutine.startCoroutineUninterceptedOrReturn(continuation)
}
