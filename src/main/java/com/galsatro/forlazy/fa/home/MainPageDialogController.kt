/*
 * Drives the home screen's notification permission prompt and the startup work that follows it,
 * and logs analytics events about notification and exact alarm access. The controller watches the
 * activity's lifecycle: onCreate builds the permission helper and publishes two
 * coroutine-launching callbacks through companion fields, and onDestroy withdraws them.
 * showDialogFlow either asks for permission or checks it, then calls the dismiss callback when it
 * is granted, or else adds the permission action sheet. Both callbacks may show the update dialog
 * before running trackFirstOpen, and preference flags stop several events from being logged again.
 */
package com.galsatro.forlazy.fa.home

import analytics.EventLogger
import analytics.report.EventReporter
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.applovin.impl.sdk.ad.f_2
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.common.LaunchDateTracker
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.extention.canPostNotifications
import com.galsatro.forlazy.base.extention.canScheduleExactAlarms2
import com.galsatro.forlazy.fa.helper.NotificationPermissionHelper
import com.galsatro.forlazy.fa.updateModule.UpdateChecker
import com.galsatro.forlazy.framework.ext.runWhenResumed
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.LocalDate
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MainPageDialogController(val activity: MainActivity) : DefaultLifecycleObserver {

    /**
     * Lazy, so OneTimePrefs is built on the first read of cache and not in the constructor.
     */
    private val cacheLazy = lazy {
        OneTimePrefs(activity)
    }

    var dialogHelper: NotificationPermissionHelper? = null
    /**
     * While true, every onResume with notifications still off runs showDialogFlow again.
     */
    var showPendingDialog = false
    /**
     * Kept so that onDestroy can tell whether the companion fields still hold this controller's
     * lambdas.
     */
    private var ownDismissCallback: (() -> Unit)? = null
    private var ownFirstOpenAction: (() -> Unit)? = null

    init {
        // Registering in init lets the lifecycle deliver onCreate and later events here, catching
        // up if the activity has already moved past a state.
        activity.lifecycle.addObserver(this)
    }

    companion object {
        /**
         * These are companion fields, so they are shared by all controllers, and the most recent
         * onCreate overwrites them.
         */
        var dismissCallback: (() -> Unit)? = null
        var firstOpenAction: (() -> Unit)? = null

        private fun trackFirstOpen(controller: MainPageDialogController) {
            controller.cache.runOnce("first_open_" +"closeall_homein"){
                EventLogger.logBehavior("first_open_" +"closeall_homein", null)
            }
            // The key includes the start count, so the Firebase event fires once for each distinct
            // stored count. For example, count 3 gives the key sum_workout_total_enter_3 and a
            // bundle holding 3.
            val startCount = OneTimePrefs.appStartCountPref.getStoredValue()
            controller.cache.runOnce("sum_workout_total_enter_$startCount"){
                logBehavior("sum_workout_total", Bundle().apply {
                    putInt("sum_workout_total_", startCount)
                })
            }
        }

        /** Logs the event with its parameters to Firebase Analytics. */
        private fun logBehavior(name: String, params: Bundle) {
            FirebaseAnalytics.getInstance(Ktx.app).logEvent(name, params)
        }

        suspend fun showDialogFlow(controller: MainPageDialogController): Unit {
            // With no helper, permission counts as not granted. The first call sets the splash
            // flag and uses the request's result, and later calls only check the current
            // permission.
            val granted = controller.dialogHelper?.let { helper ->
                val hasRequested = helper.is_splash_request_notification_permission
                if (!hasRequested) {
                    helper.is_splash_request_notification_permission = true
                    helper.requestNotificationPermission(null)
                } else {
                    helper.hasNotificationPermission()
                }
            } ?: false

            if (granted) {
                dismissCallback?.invoke()
            } else {
                val fm = controller.activity.supportFragmentManager
                // The sheet is shown only when permission is missing, it was not checked today,
                // and no fragment with the sheet's class name is already attached, which avoids
                // adding a duplicate.
                val shouldShowDialog = controller.dialogHelper.let { helper ->
                    helper != null && !helper.hasNotificationPermission() &&
                        !helper.wasCheckedToday() &&
                        fm.findFragmentByTag(MainPermissionActionSheetDialog::class.java.simpleName) == null
                }
                if (shouldShowDialog) {
                    // Adding the sheet waits until the activity is resumed, but helperInstance is
                    // assigned right away, before that deferred add runs.
                    runWhenResumed {
                        MainPermissionActionSheetDialog().addFragmentSafely(fm)
                    }
                    MainPermissionActionSheetDialog.helperInstance = controller.dialogHelper
                }
            }
        }
    }

    val cache: OneTimePrefs get() = cacheLazy.value

    /** Brings the notification permission up to date: asks for it, or shows the permission sheet. */
    suspend fun updateNotificationState() = showDialogFlow(this)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        dialogHelper = NotificationPermissionHelper(activity)
        // Both lambdas launch on lifecycleScope, so their work is cancelled when the activity is
        // destroyed.
        ownDismissCallback = {
            activity.lifecycleScope.launch {
                runNotificationSetup()
            }
        }
        ownFirstOpenAction = {
            activity.lifecycleScope.launch {
                runUpdateCheck()
            }
        }
        dismissCallback = ownDismissCallback
        firstOpenAction = ownFirstOpenAction
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The identity check means a controller being destroyed cannot clear callbacks that a
        // newer controller has already installed.
        if (dismissCallback === ownDismissCallback) dismissCallback = null
        if (firstOpenAction === ownFirstOpenAction) firstOpenAction = null
        ownDismissCallback = null
        ownFirstOpenAction = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val canNotify = activity.canPostNotifications()
        if(OneTimePrefs.InstallDates.isInstallDateNotToday()
            && !canNotify){
            // The key carries today's date, so the event is logged at most once a day
            val dailyKey = "notfirstday_appstart_withoutnotification_" + LocalDate.now()
            val preferences = cache.preferences
            if (!preferences.getBoolean(dailyKey, false)) {
                EventLogger.logBehavior("notfirstday_appstart_withoutnotification", null)
                f_2.k(preferences, dailyKey, true)
            }
        }
        // Only applies on days after the install day, and only when the helper's is_forever_reject
        // is set. The jumpout_allow event is logged if the stored flag for it still reads false.
        if(OneTimePrefs.InstallDates.isInstallDateNotToday()) {
            if(dialogHelper?.is_forever_reject == true) {
                if (canNotify) {
                    val preferences = cache.preferences
                    if (!preferences.getBoolean("notfirstday_appstart_notificationguide_jumpout_allow", false)) {
                        EventLogger.logBehavior("notfirstday_appstart_notificationguide_jumpout_allow", null)
                        f_2.k(preferences, "notfirstday_appstart_notificationguide_jumpout_allow", true)
                    }
                } else {
                    f_2.k(cache.preferences, "notfirstday_appstart_notificationguide_jumpout_allow", false)
                }
            }
        }

        // This flag is shared with runNotificationSetup, which logs notification_allow only while
        // the flag reads false.
        if (!canNotify) {
            f_2.k(cache.preferences, "track_notification_allow", false)
        }

        // Permission can change while the app is in the background, so the pending flow is retried
        // on resume.
        if (showPendingDialog && !canNotify) {
            activity.lifecycleScope.launch {
                showDialogFlow(this@MainPageDialogController)
            }
        }

        if (canNotify && LaunchDateTracker.checkAndUpdateLaunchDate(0)) {
            EventReporter.reportNotifyDaily()
        }

        if (canScheduleExactAlarms2(Ktx.app)
            && LaunchDateTracker.checkAndUpdateLaunchDate(2)
        ) {
            EventLogger.logBehavior("alarm_enable", null)
            EventReporter.BusinessType.BusinessNo9.onBusiness()
        }
    }

    private fun logNotificationAllow() {
        EventLogger.logBehavior("notification_allow", null)
    }

    private suspend fun runNotificationSetup() {
        val preferences = cache.preferences
        // notification_allow is logged only while the flag is false, and onResume passes false
        // again whenever notifications are off.
        if (preferences.getBoolean("track_notification_allow", false).not()) {
            logNotificationAllow()
            f_2.k(preferences, "track_notification_allow", true)
        }
        val fragmentManager = activity.supportFragmentManager
        UpdateChecker.showUpdateDialogIfNeeded(fragmentManager, false)
        // Below Android 13 (API 33), trackFirstOpen runs two seconds later than it does on newer
        // versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            delay(2000)
        }
        trackFirstOpen(this)
    }

    private suspend fun runUpdateCheck() {
        val fragmentManager = activity.supportFragmentManager
        UpdateChecker.showUpdateDialogIfNeeded(fragmentManager, false)
        // The interstitial is shown only when the activity's trainGuideFlag is set and the device
        // runs API 33 or higher. Any other case goes straight to trackFirstOpen.
        if (activity.trainGuideFlag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Suspends until the ad listener reports its result
            val result = suspendCancellableCoroutine<Boolean> { continuation ->
                AdShowManager.getInstance().showInterstitial(1009, activity, AdEventContinuationListener(continuation, 0))
            }
            // A false result from the ad listener skips trackFirstOpen for this run.
            if (result) trackFirstOpen(this)
        } else {
            trackFirstOpen(this)
        }
    }
}
