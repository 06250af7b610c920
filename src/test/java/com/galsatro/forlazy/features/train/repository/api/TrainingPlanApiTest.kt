package com.galsatro.forlazy.features.train.repository.api

import com.blankj.utilcode.util.AppUtils
import com.galsatro.forlazy.base.tooler.PrefsHolder
import com.galsatro.forlazy.features.train.awaitStartJobs
import com.galsatro.forlazy.features.train.pointTrainApiAtServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/**
 * The train home's recommended groups (/trainingPlan/recommendType, type 1, on the backend
 * stand-in) as its "for you" list asks for them: the home's groups with their plans, kept for it.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanApiTest {
    private val server = BackendServer()

    @Before
    fun start() {
        awaitStartJobs()
        server.start()
        System.setProperty("forlazy.server", server.url())
        pointTrainApiAtServer()
    }

    @After
    fun stop() {
        System.clearProperty("forlazy.server")
        server.stop()
    }

    @Test
    fun theHomeGetsItsRecommendedGroupsWithTheirPlans() = runBlocking {
        val groups = TrainingPlanApi.cacheDiscoverPlans(1)
        assertEquals(listOf(3), groups.map { it.id })
        assertEquals(listOf("p5", "p1"), groups[0].plans.map { it.planId })
        val kept = PrefsHolder.getPrefs().getString("app_discover_plan_list_home_" + AppUtils.getAppVersionCode(), "")!!
        assertTrue(kept, kept.contains("\"p5\"") && kept.contains("\"p1\""))
    }
}
