/*
 * Asks the activity's adapter to redraw the item at adIndex[i].
 */
package com.galsatro.forlazy.features.discover.ui

internal fun DiscoverSinglePlanActivity.checkScrollVisible(adIndex: MutableList<Int>, i: Int) {
    adapter?.notifyItemChanged(adIndex[i])
}
