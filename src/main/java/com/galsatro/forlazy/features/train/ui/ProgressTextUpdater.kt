/*
 * Writes each animated value, formatted as minutes and seconds, into the rest-time text of the
 * rest layout.
 */
package com.galsatro.forlazy.features.train.ui

import app.ui.util.ProgressFormatUtils

class ProgressTextUpdater(val activity: TrainActionActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.binding.restLayout.restTimeText.text = ProgressFormatUtils.formatMinutesSeconds(value)
    }
}
