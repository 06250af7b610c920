/*
 * Logs workout-finish analytics, then opens TrainResultActivity. It logs a first-workout event
 * when the hint flag is set, and a result-page event tagged continue or regular by the intent
 * extra. It also makes a business report.
 */
package com.galsatro.forlazy.features.train.ui

import analytics.EventLogger
import analytics.report.EventReporter
import android.content.Intent

internal fun TrainActionActivity.finishWorkoutContinuation() {
    if (showFirstWorkoutHint) {
        EventLogger.logBehavior("workoutlist_firstworkout_finish", null)
    }

    if (intent.getBooleanExtra("fromContinueClick", false)) {
        EventLogger.logBehavior("workoutlist_finished_resultpage", "continue")
    } else {
        EventLogger.logBehavior("workoutlist_finished_resultpage", "regular")
    }

    EventReporter.BusinessType.BusinessNo5.onBusiness()

    startActivity(Intent(this, TrainResultActivity::class.java))
}
