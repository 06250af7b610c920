package com.galsatro.forlazy.features.train.repository

import com.galsatro.forlazy.features.train.db.TrainDatabase
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.galsatro.forlazy.features.train.AppBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The plan update: the incremental call brings the plans newer than the stored version into the
 * train database (a deleted one left out), the version moves on, and the multi-day plans are handed
 * to the home tab.
 */
@RunWith(RobolectricTestRunner::class)
class CheckUpdateTest {
    @get:Rule
    val backend = AppBackend()

    @Before
    fun start() {
        runBlocking { withContext(Dispatchers.IO) { TrainDatabase.getInstance().clearAllTables() } }
        TrainLocalDBApi.versionPref.storedValue = 0L
    }

    @Test
    fun newPlansAreStoredAndHandedToTheHomeTab() = runBlocking {
        assertTrue(CheckUpdateCoroutine.run().isSuccess)

        val plans = TrainLocalDBApi.loadTrainPlans().associateBy { it.planId }
        assertEquals(setOf("p1", "p2", "p3", "p5"), plans.keys)
        assertEquals("Lazy Start", plans["p1"]!!.name)
        assertEquals(listOf(listOf("101", "102"), listOf("101", "104")), plans["p1"]!!.days.map { d -> d.actions.map { it.actionId } })
        assertEquals(8L, TrainLocalDBApi.versionPref.storedValue)
        assertTrue(TrainPlanSync.pendingPlans.any { it.planId == "p1" })
    }
}
