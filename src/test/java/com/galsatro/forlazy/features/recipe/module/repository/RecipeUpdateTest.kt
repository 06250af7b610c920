package com.galsatro.forlazy.features.recipe.module.repository

import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.train.AppBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The recipe and meal plan updates that MainActivity starts: against the backend stand-in, the
 * rows newer than the stored versions are written to the recipe database and the versions move on.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeUpdateTest {
    @get:Rule
    val backend = AppBackend()

    @Before
    fun start() {
        SharedPrefsManager.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("recipe-test", 0)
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
