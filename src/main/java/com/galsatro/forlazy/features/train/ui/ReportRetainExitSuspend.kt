/*
 * Logs the retain-exit behavior event, then calls showQuitToast with null text and false.
 */
package com.galsatro.forlazy.features.train.ui

import analytics.EventLogger

internal suspend fun TrainPreviewSaveUserActivity.reportRetainExit() {
    EventLogger.logBehavior("workoutlist_firstworkout_retain_exit", null)
    showQuitToast(null, false)
}
