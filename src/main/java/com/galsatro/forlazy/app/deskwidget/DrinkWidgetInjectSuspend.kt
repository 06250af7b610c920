/*
 * Offers the water-tracking guide dialog when no drink widget is placed and the drink flag is
 * still false, then calls the flag write with true. Unlike the total flow, it does not wait for
 * the dialog to be dismissed, and the flag write runs even when no FragmentActivity is on top.
 */
package com.galsatro.forlazy.app.deskwidget

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.galsatro.forlazy.base.extention.addFragmentSafely

suspend fun injectDrinkWidget() {
    if (WidgetPinRegistry.drinkController.hasWidgets()) {
        return
    }
    val prefs = WidgetPinRegistry.preferences.value.preferences
    val showed = prefs
        .getBoolean("showDrinkWidgetPreviewDialogIfNeed", false)
    if (showed) return
    val frameLayout = ActivityUtils.getTopActivity() as? FragmentActivity
    val supportFragmentManager = frameLayout?.supportFragmentManager
    if (supportFragmentManager != null) {
        val findFragment = supportFragmentManager.findFragmentByTag(
            WaterTrackingDialog::class.java.simpleName
        )
        if (findFragment == null) {
            val bottomSheetFragment = WaterTrackingDialog()
            bottomSheetFragment.addFragmentSafely(supportFragmentManager)
        }
    }
    com.applovin.impl.sdk.ad.f_2.k(prefs, "showDrinkWidgetPreviewDialogIfNeed", true)
}
