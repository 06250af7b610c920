/*
 * Builds a VolumePickerSheet for the water activity, puts localized labels into its text views and
 * shows it. Each lookup uses a safe call, so a view missing from the sheet is skipped, not a
 * crash.
 */
package com.galsatro.forlazy.features.report.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ads.mediation.ActionDispatcher2
import android.widget.TextView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.report.widget.VolumePickerSheet

class WaterTipsCoroutine(private val activity: WaterActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: WaterActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        val sheet = VolumePickerSheet(activity, ActionDispatcher2(activity, 8)).sheet

        val decreaseLabel = activity.getString(R.string.decrease_per_minute)
        val nextUpdateLabel = activity.getString(R.string.next_cap_update_time)

        // This view is cleared, while the two below get the decrease and next-update labels.
        sheet.findViewById<TextView>(R.id.tv_left_hour)?.text = ""

        sheet.findViewById<TextView>(R.id.tv_left_minutes)?.text = decreaseLabel
        sheet.findViewById<TextView>(R.id.tv_increase)?.text = nextUpdateLabel

        // The sheet is shown only after all its labels have been set.
        sheet.show()
    }
}
