/*
 * Asks for the notification posting permission and tracks related state in preferences.
 * requestNotificationPermission marks its first call once and counts every call. It then suspends
 * until NotificationPermissionCallback, which is handed the continuation, supplies the Boolean
 * result. wasCheckedToday records the current date each time it runs, and openNotificationSettings
 * sends the user to the system notification page for this app.
 */
package com.galsatro.forlazy.fa.helper

import analytics.EventLogger
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.base.common.PermissionRequest
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.base.tooler.IntPref
import com.galsatro.forlazy.features.train.controller.TrainGuideDialogState
import java.time.LocalDate
import kotlinx.coroutines.suspendCancellableCoroutine

class NotificationPermissionHelper(private val context: Context) {

    companion object {
        private const val KEY_FIRST_OPEN_SYS_NOTIFICATION = "first_open_sysnotification_show"
        private const val KEY_SPLASH_REQUEST_NOTIFICATION = "is_splash_request_notification_permission"
        private const val KEY_FOREVER_REJECT_NOTIFICATION = "is_forever_reject_notification"
        private const val KEY_REQUEST_NOTIFICATION_COUNT = "requestNotificationPermissionCount"

        /**
         * Kept in the companion, so every instance reads and increments the same stored count.
         */
        var requestNotificationPermissionCount: Int by IntPref(KEY_REQUEST_NOTIFICATION_COUNT, 0)
    }

    var is_splash_request_notification_permission: Boolean by BooleanPref(KEY_SPLASH_REQUEST_NOTIFICATION, false)
    /**
     * Fixes the Java setter name to setIs_forever_reject.
     */
    @set:JvmName("setIs_forever_reject")
    var is_forever_reject: Boolean by BooleanPref(KEY_FOREVER_REJECT_NOTIFICATION, false)
    /**
     * OneTimePrefs is only built on first use, when a permission request first reads its
     * preferences.
     */
    val prefsLazy = lazy { OneTimePrefs(context) }

    suspend fun requestNotificationPermission(
        hadPermission: (() -> Unit)?
    ): Boolean {
        val preferences = prefsLazy.value.preferences
        val hasTrackedFirstOpen = preferences.getBoolean(KEY_FIRST_OPEN_SYS_NOTIFICATION, false)
        // The flag is written at any SDK level. On devices below API 33 the first-open event is
        // therefore never logged, even on a later call.
        if (!hasTrackedFirstOpen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EventLogger.logBehavior(KEY_FIRST_OPEN_SYS_NOTIFICATION, null)
            }
            preferences.edit().putBoolean(KEY_FIRST_OPEN_SYS_NOTIFICATION, true).apply()
        }

        // The stored count rises once per call, before the request is built. The coroutine stays
        // suspended until the callback resumes it with the result.
        return suspendCancellableCoroutine<Boolean> { continuation ->
            requestNotificationPermissionCount = requestNotificationPermissionCount + 1

            val permissionRequest = PermissionRequest()
            permissionRequest.permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            PermissionRequest.current = permissionRequest
            permissionRequest.action = ActionRunner.INSTANCE
            permissionRequest.callback = NotificationPermissionCallback(this, continuation, hadPermission)
            permissionRequest.requestMultiplePermissions()
        }
    }

    fun hasNotificationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    /**
     * This is a read-and-mark check: every call overwrites the stored date with today. The first
     * call of a day returns false, and every later call that day returns true.
     */
    fun wasCheckedToday(): Boolean {
        val todayStr = LocalDate.now().toString()
        val checkPrefs = context.getSharedPreferences("main_page_notification_check", Context.MODE_PRIVATE)
        val lastCheckDate = checkPrefs.getString("notification_check_date", null)
        checkPrefs.edit().putString("notification_check_date", todayStr).apply()
        return lastCheckDate == todayStr
    }

    /**
     * The settings page is only launched. Nothing here waits for or reads what the user changes
     * there.
     */
    fun openNotificationSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        context.startActivity(intent)
        val currentValue = TrainGuideDialogState.trainHomeFragmentResumeCount
        TrainGuideDialogState.trainHomeFragmentResumeCount = currentValue - 1
    }
}
