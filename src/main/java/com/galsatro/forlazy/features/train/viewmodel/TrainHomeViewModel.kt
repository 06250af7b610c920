package com.galsatro.forlazy.features.train.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The plan waiting on the train home: its title shows on the day page at dayIndex. */
class PendingPlan(val dayIndex: Int, val title: String)

/**
 * State the train home shares with its pages: the pending plan, the page shown and the listeners
 * told when another page is selected.
 */
class TrainHomeViewModel : ViewModel() {
    val pendingPlan = MutableStateFlow<PendingPlan?>(null)
    val planState get() = pendingPlan
    var currentPage = 0
    val pageChangeListeners = mutableListOf<(Int) -> Unit>()
}
