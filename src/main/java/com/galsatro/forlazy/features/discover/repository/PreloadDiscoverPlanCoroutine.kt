package com.galsatro.forlazy.features.discover.repository

import kotlinx.coroutines.CoroutineScope
import model.DiscoverPlanData

// Loads the plans from the server and falls back to the cached ones when none are returned.
suspend fun CoroutineScope.preloadDiscoverPlanCoroutine() {
    // Fetch errors also return an empty list, so they use the cache; plans may end null.
    val plans = DiscoverSinglePlanProvider.fetchPlanList().takeIf(List<DiscoverPlanData>::isNotEmpty)
        ?: DiscoverSinglePlanProvider.getPlanList()
    DiscoverSinglePlanProvider.plans = plans
}
