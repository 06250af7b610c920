package com.galsatro.forlazy.features.train.repository.api

import com.blankj.utilcode.util.AppUtils
import com.galsatro.forlazy.base.tooler.PrefsHolder
import kotlinx.coroutines.runBlocking
import com.galsatro.forlazy.features.train.AppBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The train calls on the backend stand-in as the train screens make them: the home's recommended
 * groups (/trainingPlan/recommendType, type 1) with their plans, kept for its "for you" list; a
 * plan's days from the asked day on (/trainingPlan/detail), kept in memory for the same request.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanApiTest {
    @get:Rule
    val backend = AppBackend()
    private val server = backend.server

    @Test
    fun theHomeGetsItsRecommendedGroupsWithTheirPlans() = runBlocking {
        val groups = TrainingPlanApi.cacheDiscoverPlans(1)
        assertEquals(listOf(3), groups.map { it.id })
        assertEquals(listOf("p5", "p1"), groups[0].plans.map { it.planId })
        val kept = PrefsHolder.getPrefs().getString("app_discover_plan_list_home_" + AppUtils.getAppVersionCode(), "")!!
        assertTrue(kept, kept.contains("\"p5\"") && kept.contains("\"p1\""))
    }

    @Test
    fun aPlansDaysComeFromTheAskedDayAndAreKeptForTheSameRequest() = runBlocking {
        val days = TrainingPlanApi.loadPlanDetailCached(mapOf("plan_id" to "p1", "day" to "2"))
        assertEquals(listOf(2), days.map { it.day })
        assertEquals(listOf(101, 104), days[0].activities.map { it.exerciseId })
        // Asked again while the server is down, the same request is answered from memory.
        server.stop()
        assertEquals(days, TrainingPlanApi.loadPlanDetailCached(mapOf("day" to "2", "plan_id" to "p1")))
    }
}
