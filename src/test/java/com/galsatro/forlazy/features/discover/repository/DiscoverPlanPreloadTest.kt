package com.galsatro.forlazy.features.discover.repository

import com.galsatro.forlazy.features.train.AppBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The discover plan preload (MainActivity runs it at start): the tab's plan groups from the
 * server, only the plans marked shown, kept for the next start when the server can't be reached;
 * and a focus area's plan list, as the single plan screen loads it.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverPlanPreloadTest {
    @get:Rule
    val backend = AppBackend()
    private val server get() = backend.server

    @Test
    fun preloadKeepsTheShownPlansOfEachGroupAndFallsBackToThem() = runBlocking {
        PreloadDiscoverPlanCoroutine.run()
        val groups = DiscoverSinglePlanProvider.plans!!
        assertEquals(listOf(1, 2), groups.map { it.id })
        // Group 1 lists p1 and p3; p3 is not marked shown. Group 2's p4 is deleted.
        assertEquals(listOf("p1"), groups[0].list.map { it.planId })
        assertEquals(listOf("p2"), groups[1].list.map { it.planId })

        server.stop()
        DiscoverSinglePlanProvider.plans = null
        PreloadDiscoverPlanCoroutine.run()
        assertEquals(listOf("p1"), DiscoverSinglePlanProvider.plans!![0].list.map { it.planId })
    }

    /** A page holds the area's shown plans; the first page, kept after the cache is cleared, is what the next start shows. */
    @Test
    fun aFocusAreaPageHoldsItsShownPlansAndIsKept() = runBlocking {
        val fullBody = DiscoverSinglePlanProvider.fetchPartList(3, 1)
        assertEquals(listOf("p1", "p4"), fullBody.map { it.planId })
        assertEquals(listOf("p2"), DiscoverSinglePlanProvider.fetchPartList(1, 1).map { it.planId })
        // The legs area's only plan is not marked shown.
        assertEquals(0, DiscoverSinglePlanProvider.fetchPartList(0, 1).size)

        DiscoverSinglePlanProvider.cachePartList(3, emptyList())
        DiscoverSinglePlanProvider.cachePartList(3, fullBody)
        assertEquals(listOf("p1", "p4"), DiscoverSinglePlanProvider.getPartList(3)!!.map { it.planId })
    }
}
