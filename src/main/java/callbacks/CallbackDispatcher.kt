package callbacks

import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.features.report.activity.WaterActivity
import com.galsatro.forlazy.features.report.activity.WaterCalendarSchemeUpdate
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.launch

/**
 * Callback holding a target and a kind; the kind picks what it does with the target.
 * Kind 15: the water calendar turned to another month (1 to 12).
 */
class CallbackDispatcher(val target: Any, val kind: Int) : CalendarView.g_2 {
    override fun a(year: Int, month: Int) {
        when (kind) {
            15 -> {
                val activity = target as WaterActivity
                activity.updateButtonVisibility(year, month)
                activity.updateMonthLabel(year, month)
                // The month's days with records are marked, as for the month shown at start.
                activity.lifecycleScope.launch {
                    WaterCalendarSchemeUpdate.update(year, month, activity)
                }
            }
        }
    }
}
