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
 * The discover plan preload (MainActivity runs it at start): the tab's plan groups from the
 * server, only the plans marked shown, kept for the next start when the server can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverPlanPreloadTest {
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
    }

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
}
