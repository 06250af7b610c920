package com.galsatro.forlazy.features.recipe.module.repository

import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/**
 * The recipe and meal plan updates that MainActivity starts: against the backend stand-in, the
 * rows newer than the stored versions are written to the recipe database and the versions move on.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeUpdateTest {
    private val server = BackendServer()

    @Before
    fun start() {
        server.start()
        System.setProperty("forlazy.server", server.url())
        SharedPrefsManager.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("recipe-test", 0)
    }

    @After
    fun stop() {
        System.clearProperty("forlazy.server")
        server.stop()
    }

    @Test
    fun updatesStoreTheNewerRowsAndMoveTheVersionsOn() = runBlocking {
        // The recipe database lives as long as the process: rows that other tests' updates stored go first.
        RecipeDb.recipeMyDao().deleteAll()
        RecipeDb.planMyDao().deleteAll()
        SharedPrefsManager.putLong2(3L, RecipeDataProvider.LAST_RECIPE_VERSION_KEY)
        SharedPrefsManager.putLong2(1L, RecipeDataProvider.LAST_PLAN_VERSION_KEY)

        checkRecipeUpdate()
        PlanUpdateCoroutine.checkPlanUpdate()

        assertEquals(listOf(502L, 503L), RecipeDb.recipeMyDao().getAllRecipes().map { it.recipe_id }.sorted())
        assertEquals(6L, SharedPrefsManager.getLong(RecipeDataProvider.LAST_RECIPE_VERSION_KEY))
        assertEquals("Light Week", RecipeDb.planMyDao().getPlanById("r1")!!.pn)
        assertEquals(3L, SharedPrefsManager.getLong(RecipeDataProvider.LAST_PLAN_VERSION_KEY))
    }
}
