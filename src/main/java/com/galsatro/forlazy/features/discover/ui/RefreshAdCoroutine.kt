package com.galsatro.forlazy.features.discover.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.galsatro.forlazy.features.discover.databinding.DiscoverSinglePlanBinding

/**
 * Moves items in state 3 to state 4, then puts the visible items whose plan entry is not in
 * state 1 back into state 3.
 */
internal class RefreshAdCoroutine(
    private val activity: DiscoverSinglePlanActivity,
) {
    fun invokeSuspend() {
        // Does nothing while the activity has no adapter.
        activity.adapter?.let { safeAdapter ->
            for (itemModel in safeAdapter.data) {
                if (itemModel.kind == 3) {
                    itemModel.kind = 4
                }
            }
            // A full refresh runs first so every row that moved from state 3 to 4 is redrawn
            // before visible rows are put back into state 3.
            safeAdapter.notifyDataSetChanged()
            val manager = (activity.binding as DiscoverSinglePlanBinding).recyclerView.layoutManager as LinearLayoutManager
            val last = manager.findLastVisibleItemPosition()
            val first = manager.findFirstVisibleItemPosition()
            val size = safeAdapter.data.size
            for (position in 0 until size) {
                // Indexes items by adapter position, so items needs at least as many entries as
                // the adapter's data. Rows already in state 3 are skipped, so only rows that
                // change are notified.
                if (activity.items[position].kind != 1 && first <= position && position <= last && safeAdapter.data[position].kind != 3) {
                    safeAdapter.data[position].kind = 3
                    safeAdapter.notifyItemChanged(position)
                }
            }
        }
    }
}
