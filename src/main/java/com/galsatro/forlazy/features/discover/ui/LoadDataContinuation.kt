/*
 * Loads one page of discover plan items into the activity's shared items list and RecyclerView. On
 * page 1 before Ktx.initialized it shows the cached part list and stops there. Once initialized it
 * fetches the page, caches it, inserts ad slots (kind 4) at every fourth index, and then creates
 * or updates the adapter. Scroll listeners turn ad slots that come into view into kind 3 items, in
 * both items and the adapter's data. Clicks on kind 1 items open a course dialog. In the
 * initialized path the dialog can reload page 1.
 */
@file:JvmName("LoadDataContinuation")

package com.galsatro.forlazy.features.discover.ui

import android.view.View
import analytics.EventLogger
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.features.discover.repository.DiscoverSinglePlanProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapper.CourseMapper
import model.DiscoverLocalModelItem
import discover.AppServices
import unnamed.RecipeRecordAdapter

/**
 * Page 1 rebuilds the list from scratch, and later pages append to it. Before Ktx.initialized,
 * only the page 1 cache path does anything.
 */
internal suspend fun DiscoverSinglePlanActivity.loadData(page: Int) {
    var cacheList = emptyList<DiscoverLocalModelItem>()
    if (page == 1) {
        // Read before the cache is cleared further down, so it can serve as a fallback when the
        // page 1 fetch comes back empty.
        cacheList = DiscoverSinglePlanProvider.getPartList(planType) ?: emptyList()
    }
    if (1 == page && !Ktx.initialized) {
        DiscoverSinglePlanProvider.getPartList(planType)?.let {
            items.addAll(it)
            val adapter = RecipeRecordAdapter().run {
                setList(items)
                setOnItemClickListener { _, view, position ->
                    onThrottledCourseClick(this, view, position)
                }
                this
            }
            this.adapter = adapter
            binding.recyclerView.adapter = adapter
        }
    }

    // Until Ktx.initialized is set, nothing is fetched, so later pages add nothing.
    if (!Ktx.initialized) {
        return
    }

    var list = DiscoverSinglePlanProvider.fetchPartList(planType, page)

    if (1 == page) {
        items.clear()
        // Drops the listeners added by earlier pages, so only the one added below stays for the
        // rebuilt list.
        binding.recyclerView.clearOnScrollListeners()
        DiscoverSinglePlanProvider.cachePartList(planType, emptyList())
        if (list.isEmpty()) {
            list = cacheList
        }
    }

    DiscoverSinglePlanProvider.cachePartList(planType, list)
    // Where this page's entries begin, used below to take the newly added part of items.
    val size = items.size
    items.addAll(list)
    val adIndex = mutableListOf<Int>()
    // reserve an ad slot at every fourth position; the bound follows the growing list
    var i = 3
    // With 8 items, a slot goes in at 3 (size 9), then at 7 (size 10), and i=11 ends the loop.
    // Existing kind 3/4 entries are skipped, and adIndex holds only the slots inserted in this
    // call.
    while (i <= items.size) {
        if (items.size > i && items[i].kind != 3 && items[i].kind != 4) {
            items.add(i, DiscoverLocalModelItem().also { it.kind = 4 })
            adIndex.add(i)
        }
        i += 4
    }


    if (items.size < 3) {
        items.add(DiscoverLocalModelItem().also { it.kind = 3 })
    }
    val manager = binding.recyclerView.layoutManager as LinearLayoutManager
    if (null == adapter) {
        val adapter = RecipeRecordAdapter().run {
            // The adapter gets a copy of items, so the scroll listener has to update both lists.
            setList(ArrayList(items.subList(0, items.size)))

            setOnItemClickListener { _, view, position ->
                onCourseClick(this, view, position) {
                    launchLoadData()
                }
            }
            this
        }
        this.adapter = adapter
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            // reset ad item when scroll
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx1: Int, dy1: Int) {
                    // Holds only the slot indices from the call that created the adapter.
                    val flags = adIndex
                    val manager = binding.recyclerView.layoutManager as LinearLayoutManager
                    val position = manager.findLastVisibleItemPosition()
                    for (i in flags.indices) {
                        // Converts at most one slot per scroll event, the first one whose index is
                        // at or before the last visible position, and then returns.
                        if (flags[i] - 1 < position && items[flags[i]].kind != 3) {
                            items[flags[i]] = DiscoverLocalModelItem().also { it.kind = 3 }
                            adapter?.data?.get(flags[i])?.kind = 3
                            // post to main thread
                            lifecycleScope.launch(Dispatchers.Main) {
                                checkScrollVisible(flags, i)
                            }
                            return
                        }
                    }
                }
            })
        }
    } else {
        val newList = items.subList(size, items.size)
        // Page 1 replaces the adapter's list with a copy, while later pages append only the new
        // tail and notify the inserted range.
        if (1 == page) adapter?.setList(ArrayList(items)) else adapter?.let { myAdapter ->
            myAdapter.data.addAll(newList)
            myAdapter.notifyItemRangeInserted(
                myAdapter.data.size - newList.size,
                newList.size
            )
            // If the adapter was empty before the append, the whole list is refreshed.
            if (myAdapter.data.size == newList.size)
                myAdapter.notifyDataSetChanged()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val position = manager.findLastVisibleItemPosition()
                if (adIndex.size > 0) {
                    adIndex.forEach {
                        // This fires one item earlier than the first listener, once the entry just
                        // before a slot is last visible. Every matching slot is converted in one
                        // pass.
                        if (it - 1 <= position) {
                            if (items[it].kind != 3) {
                                items[it] = DiscoverLocalModelItem().also { it.kind = 3 }
                                adapter?.data?.get(it)?.kind = 3
                                adapter?.notifyItemChanged(it)
                            }
                        }
                    }
                }
            }
        })
    }
    // The footer closes at least 300 ms after it opened.
    binding.refreshLayout.finishLoadMore()

    // A full page (a nonzero multiple of 10) keeps load-more on; an empty or partial page ends it.
    if (list.isNotEmpty() && list.size % 10 == 0) {
        binding.refreshLayout.setEnableLoadMore(true)
    } else {
        binding.refreshLayout.setEnableLoadMore(false)
    }
}

private fun DiscoverSinglePlanActivity.launchLoadData() {
    lifecycleScope.launch(Dispatchers.Main) {
        loadData(1)
    }
}

/**
 * Opens at most one dialog per 1000 ms. For example, with startTime 5000, a click at 5600 is
 * ignored, and a click at 6000 opens the dialog and sets startTime to 6000. No follow-up action is
 * passed.
 */
private fun DiscoverSinglePlanActivity.onThrottledCourseClick(
    adapter: RecipeRecordAdapter,
    view: View,
    position: Int
) {
    if (items[position].kind != 1) {
        return
    }
    val currentTime = System.currentTimeMillis()
    if (currentTime - startTime >= 1000L) {
        startTime = currentTime
        onCourseClick(adapter, view, position, null)
    }
}

/**
 * Logs the click, maps the item with CourseMapper, and hands nextAction to the dialog shown
 * through AppServices.
 */
private fun DiscoverSinglePlanActivity.onCourseClick(
    adapter: RecipeRecordAdapter,
    view: View,
    position: Int,
    nextAction: (() -> Unit)?
) {
    // Only kind 1 entries are mapped to a course, so clicks on other entries do nothing.
    if (items[position].kind != 1) {
        return
    }

    EventLogger.logBehavior("discover_focusarea_list_courseclick", null)
    val background = AppServices.getInstance()
    background.showDialog(view.context, CourseMapper.toCourse(items[position]), nextAction)
}
