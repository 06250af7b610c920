/*
 * Turns every ad slot in adIndex whose index is at most one past the last visible position into a
 * kind 3 item in mList, and redraws it.
 */
package com.galsatro.forlazy.features.discover.ui

import androidx.recyclerview.widget.LinearLayoutManager
import model.DiscoverLocalModelItem

internal fun DiscoverListDetailActivity.tryRefreshAd(
    adIndex: MutableList<Int>,
    mList: MutableList<DiscoverLocalModelItem>
) {
    // turn shown ad items (kind 3) back into ad slots (kind 4)
    adapter.data.forEach {
        if (it.kind == 3) {
            it.kind = 4
        }
    }

    var position = (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
    for (i in adIndex.indices) {
        // With the last visible position at 6, slots at 3 and 7 qualify but a slot at 11 does not.
        if (adIndex[i] - 1 <= position && mList[adIndex[i]].kind != 3) {
            mList[adIndex[i]] = DiscoverLocalModelItem().also {
                it.kind = 3
            }
            adapter.notifyItemChanged(adIndex[i])
        }

    }
}
