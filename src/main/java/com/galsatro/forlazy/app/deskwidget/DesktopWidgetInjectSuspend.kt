/*
 * Offers the total-widget guide dialog when no total widget is placed, and suspends the caller
 * until that dialog is dismissed. The first-run flag is read and, when it is still false, the flag
 * call writes true, so later calls return early. If the top activity is not a FragmentActivity,
 * the call returns without showing anything.
 */
package com.galsatro.forlazy.app.deskwidget

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.galsatro.forlazy.base.extention.addFragmentSafely
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun injectDesktopWidget() {
    if (WidgetPinRegistry.totalController.hasWidgets()) {
        return
    }
    // The preview dialog is offered only once; the flag is set the first time it is checked
    val prefs = WidgetPinRegistry.preferences.value.preferences
    val showed = !prefs
        .getBoolean("showTotalWidgetPreviewDialogIfNeed", false).also {
            if (!it) {
                com.applovin.impl.sdk.ad.f_2.k(prefs, "showTotalWidgetPreviewDialogIfNeed", true)
            }
        }
    if (!showed) return
    val frameLayout = ActivityUtils.getTopActivity() as? FragmentActivity
    val supportFragmentManager = frameLayout?.supportFragmentManager
    if (supportFragmentManager != null) {
        // With no existing dialog, the continuation goes to the dismiss callback, and the
        // coroutine stays suspended until the continuation held by ResumeCallback is resumed; if a
        // dialog already exists, it resumes false at once.
        suspendCoroutine<Boolean> { continuation ->
            FitGuideDialog.isShown = false
            val findFragment = supportFragmentManager.findFragmentByTag(FitGuideDialog::class.java.simpleName)
            if (findFragment == null) {
                val bottomSheetFragment = FitGuideDialog()
                FitGuideDialog.onDismissCallback = ResumeCallback(continuation, 0)
                bottomSheetFragment.addFragmentSafely(supportFragmentManager)
            } else if (!FitGuideDialog.isShown) {
                FitGuideDialog.isShown = true
                continuation.resume(false)
            }
        }
    }
}
