package prefs

import com.galsatro.forlazy.base.tooler.StringPref

/** The name of the plan (level) the profile screen shows, stored each time it builds its rows. */
object PlanPrefs {
    @JvmStatic
    var currentPlan: String? by StringPref("current_plan", null)
}
