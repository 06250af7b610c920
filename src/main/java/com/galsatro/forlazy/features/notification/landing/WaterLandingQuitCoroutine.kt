/*
 * Leaves the water landing dialog after an interstitial. It stores a failed result on the dialog's
 * quitFailed so dismiss can post a marker. Only when isAdFlowFinished accepts the result does it
 * dismiss, post the badge, log, and then either hand the top activity to the quiz config or open
 * all courses.
 */
package com.galsatro.forlazy.features.notification.landing

import analytics.report.EventReporter.BusinessType
import com.galsatro.forlazy.features.notification.controller.NotificationLandingDispatcher
import com.galsatro.forlazy.features.notification.controller.NotificationType
import com.galsatro.forlazy.framework.ext.AdShowResult
import com.galsatro.forlazy.framework.ext.awaitInterstitial
import com.galsatro.forlazy.framework.ext.isAdFlowFinished
import com.galsatro.forlazy.myads.event.AdEventTracker
import navigation.CourseNavigator
import quiz.QuizConfigHolder
import analytics.EventLogger
import com.blankj.utilcode.util.ActivityUtils

suspend fun waterLandingQuit(dialog: NotificationWaterLandingDialog, toQuiz: Boolean) {
    val result = dialog.requireActivity().awaitInterstitial(1811)
    // Set before dismiss so the dialog's dismiss sees the current result.
    dialog.quitFailed = result == AdShowResult.FAIL
    if (isAdFlowFinished(result)) {
        dialog.dismiss()
        // A missing or unknown notification_type falls back to WATER.
        NotificationLandingDispatcher.postBadgeEvent(
            dialog.arguments?.getString("notification_type")?.let { it1 ->
                runCatching { NotificationType.valueOf(it1) }.getOrNull()
            } ?: NotificationType.WATER
        )
        EventLogger.logBehavior("sum_discover_total_enter", "discover_pushclick_enter")

        // The quiz path skips the daily explore event and BusinessNo8, which only the course path
        // logs.
        if (toQuiz) {
            QuizConfigHolder.getInstance().handleActivity(ActivityUtils.getTopActivity())
        } else {
            BusinessType.BusinessNo8.onBusiness()
            AdEventTracker.logDailyOneTimeEvent("allcourse_explore_24h")
            CourseNavigator.openAllCourses?.invoke()
        }
    }
}
