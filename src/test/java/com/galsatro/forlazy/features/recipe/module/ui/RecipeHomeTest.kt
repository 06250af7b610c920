package com.galsatro.forlazy.features.recipe.module.ui

import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.home.HomeContractFactory

/**
 * The recipe entry for a user with targets opens the recipe home, which lists the meal plans of
 * the recipe database; a tapped plan opens its plan page.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeHomeTest {
    @After
    fun clean() = runBlocking { RecipeDb.planMyDao().deletePlanById("home_p1") }

    @Test
    fun theHomeListsThePlansAndATappedPlanOpensItsPage() {
        val plan = RecipePlanModel().apply {
            pid = "home_p1"; pn = "Green Week"; st = "7 days"; tdy = 7; ord = -1
            language = TrackUserRecordVm.getLangTag(); rls = emptyList()
        }
        runBlocking { RecipeDb.planMyDao().insertPlanData(listOf(plan)) }
        SharedPrefsManager.putLong2(1500L, TrackUserRecordVm.KEY_KCAL)
        HomeContractFactory.instance.getInstance().openRecipe()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val act = Robolectric.buildActivity(RecipeHomeAct::class.java, app.nextStartedActivity).setup().get()

        val list = act.binding.recipeList
        idleUntil { list.rowShowing("Green Week") != null }
        assertEquals(true, "7 days" in texts(list.rowShowing("Green Week")!!))

        list.rowShowing("Green Week")!!.performClick()
        val opened = app.nextStartedActivity
        assertEquals(RecipePlanAct::class.java.name, opened.component!!.className)
        assertEquals("home_p1", opened.getStringExtra("KEY_RECIPE_MODEL"))
    }
}
