package com.galsatro.forlazy.features.discover.repository

import model.DiscoverPlanData

object PreloadDiscoverPlanCoroutine {
    // Loads the plans from the server and falls back to the cached ones when none are returned.
    suspend fun run() {
        // Fetch errors also return an empty list, so they use the cache; plans may end null.
        val plans = DiscoverSinglePlanProvider.fetchPlanList().takeIf(List<DiscoverPlanData>::isNotEmpty)
            ?: DiscoverSinglePlanProvider.getPlanList()
        DiscoverSinglePlanProvider.plans = plans
    }
}
