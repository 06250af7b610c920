package com.galsatro.forlazy.features.train.repository

import json.JsonConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import workout.plan.PlanList

/**
 * A plan from the plan list (as the incremental call hands it over) becomes the train database's
 * plan: its days in order, "planId_day" ids, the first day open and the others ahead, each day's
 * actions by id, and a plan for either sex (2) stored as 0.
 */
@RunWith(RobolectricTestRunner::class)
class TrainPlanMapperTest {
    private val json = """
        {"pid": "p9", "pn": "Sofa Squats", "pd": "Up and down.", "bgi": "/fitness/plan/p9.png", "sx": 2,
         "lv": 2, "kcl": 3, "ord": 4, "ver": 7, "ptst": "legs",
         "als": [{"day": 1, "acts": [{"aid": 101, "cl": 30}, {"aid": 102, "cl": 40}]},
                 {"day": 2, "acts": [{"aid": 103, "cl": 20}]}]}
    """

    @Test
    fun planAndDaysAreStoredAsTheTrainDatabaseReadsThem() {
        val plan = JsonConverter.fromJson(json, PlanList.Plan::class.java)!!
        val model = TrainPlanMapper.toTrainPlanModel(TrainPlanMapper.instance, plan)

        assertEquals("p9", model.planId)
        assertEquals("Sofa Squats", model.name)
        assertEquals(0, model.sex)
        assertEquals(7L, model.version)
        assertTrue(model.cover.endsWith("/fitness/plan/p9.png"))
        assertEquals(listOf("p9_1", "p9_2"), model.days.map { it.dayId })
        assertEquals(listOf(0, 1), model.days.map { it.dayType })
        assertEquals(listOf(1, 3), model.days.map { it.itemType })
        assertEquals(listOf("101", "102"), model.days[0].actions.map { it.actionId })
        assertEquals(listOf(30, 40), model.days[0].actions.map { it.duration })
    }
}
