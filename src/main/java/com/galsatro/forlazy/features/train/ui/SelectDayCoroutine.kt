/*
 * Handles a day picked from the calendar. It logs the entry events once per screen when the screen
 * was opened with the day dialog, logs the calendar click on every call, and jumps to the picked
 * day unless the dialog returned its default index.
 */
package com.galsatro.forlazy.features.train.ui

import analytics.EventLogger
import com.galsatro.forlazy.features.train.dialog.TrainDayIntroDialog

internal fun TrainIntroActivity.selectDay(selectedDayIndex: Int) {
    // Both one-time events require openDayDialogOnStart to be true and isTrackEnterPoint not to be
    // false, which it defaults to. Each has-tracked flag stops its event from being logged twice.
    if (intent.getBooleanExtra("openDayDialogOnStart", false) && intent.getBooleanExtra(
            "isTrackEnterPoint",
            true
        ) && !hasTrackedWorkoutListEnter
    ) {
        EventLogger.logBehavior("workoutlist_enter", null)
        hasTrackedWorkoutListEnter = true
    }

    if (intent.getBooleanExtra("openDayDialogOnStart", false) && intent.getBooleanExtra(
            "isTrackEnterPoint",
            true
        ) && !hasTrackedEnterEvent
    ) {
        EventLogger.logBehavior("plan_slideup_seealldays_list_click", null)
        hasTrackedEnterEvent = true
    }

    EventLogger.logBehavior("workoutlist_calendar_click", null)

    // When the dialog returns DEFAULT_DAY_INDEX, no jump is made.
    if (TrainDayIntroDialog.DEFAULT_DAY_INDEX != selectedDayIndex) {
        jumpToDay(selectedDayIndex)
    }
}
