package plancache

import com.galsatro.forlazy.base.tooler.StringPref
import model.DiscoverPlanData

/**
 * The plan group the list-detail screen shows. plan lives in memory; planJson keeps it as JSON in
 * the preferences, so a recreated process can read it back.
 */
object DiscoverPlanCache {
    var plan: DiscoverPlanData = DiscoverPlanData()

    var planJson: String? by StringPref("discover_list_detail_plan", "")
}
