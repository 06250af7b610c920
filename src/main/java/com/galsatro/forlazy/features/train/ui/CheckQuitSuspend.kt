/*
 * Closes the preview screen on quit. If a permission check is requested and notifications can't be
 * posted, it opens this package's notification settings, shows the guide and finishes. Otherwise
 * it finishes only when the ad for placement 1209 reports shown. Both exits set result 100 and
 * store the toast first.
 */
package com.galsatro.forlazy.features.train.ui

import android.content.Intent
import com.galsatro.forlazy.base.common.GuideUsageActivity
import com.galsatro.forlazy.base.extention.canPostNotifications
import com.galsatro.forlazy.framework.ext.isShown
import com.galsatro.forlazy.framework.ext.showAd

internal suspend fun TrainPreviewSaveUserActivity.checkQuit(checkPermission: Boolean, toast: String?) {
    // Passing checkPermission as false skips the permission check, so the call always goes to the
    // ad branch.
    if (checkPermission && !canPostNotifications()) {
        // Open this app's notification settings page
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        startActivity(intent)
        GuideUsageActivity.showGuide(0, 3)
        setResult(100)
        // A null toast leaves any earlier quitToastText unchanged.
        toast?.let { quitToastText = it }
        finish()
    } else {
        val placement = 1209
        val shown = showAd(placement).isShown()
        // When the ad isn't shown, no result is set and the activity stays open.
        if (shown) {
            setResult(100)
            toast?.let { quitToastText = it }
            finish()
        }
    }
}
