/*
 * Function object that logs a one-day-start event with the current day title.
 */
package com.galsatro.forlazy.features.train.ui

import analytics.EventTracker

class TrackCourseAction(private val activity: TrainIntroActivity) : () -> Unit  {
    override fun invoke() {
        EventTracker.trackOneDayStart(activity.currentDay.title)
    }
}
