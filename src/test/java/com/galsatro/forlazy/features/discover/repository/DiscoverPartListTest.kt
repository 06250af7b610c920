package com.galsatro.forlazy.features.discover.repository

import api.DiscoverService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/**
 * A focus area's plan list, as the single plan screen loads it: a page holds the area's plans
 * marked shown, and the first page, kept after the cache is cleared, is what the next start
 * shows before the server answers.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverPartListTest {
    private val server = BackendServer()

    @Before
    fun start() {
        server.start()
        System.setProperty("forlazy.server", server.url())
        // The service is set up once per process; point it at this test's server.
        DiscoverService.configure(DiscoverService.api)
    }

    @After
    fun stop() {
        System.clearProperty("forlazy.server")
        server.stop()
    }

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
