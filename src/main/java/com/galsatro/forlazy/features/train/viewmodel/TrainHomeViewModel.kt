package com.galsatro.forlazy.features.train.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The plan pages (TrainHomeWithMultipleFragment, the guide dialog) name the same view model TrainViewModel. */
typealias TrainViewModel = TrainHomeViewModel

/** The plan pages name the pending title PendingNotification, keyed by their plan index. */
typealias PendingNotification = PendingPlan

/** The plan waiting on the train home: its title shows on the day page at dayIndex. */
class PendingPlan(val dayIndex: Int, val title: String) {
    val planIndex get() = dayIndex
}

/**
 * State the train home shares with its pages: the pending plan, the page shown and the listeners
 * told when another page is selected.
 */
class TrainHomeViewModel : ViewModel() {
    val pendingPlan = MutableStateFlow<PendingPlan?>(null)
    val planState get() = pendingPlan
    val pendingNotification get() = pendingPlan
    var currentPage = 0
    val pageChangeListeners = mutableListOf<(Int) -> Unit>()
    val pageListeners get() = pageChangeListeners
    /** Each plan page's day list adapter, by plan index. */
    val daysAdapters = mutableMapOf<Int, Any>()
    /** The () -> Unit actions run in order when the home's title is tapped (DebouncedClickListener). */
    @JvmField
    val clickActions: ArrayList<*> = ArrayList<() -> Unit>()
}
