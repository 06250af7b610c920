package com.galsatro.forlazy.features.recipe.module.ui

import android.content.Intent
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.PlanDayModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeNutritionsModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import android.view.View
import android.widget.TextView
import com.galsatro.forlazy.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The plan page, opened with the plan's id as the recipe home opens it: the plan's title and
 * days, the first day's meals, another day's meals once its day is tapped, a meal opening its
 * recipe for its day and meal, and a meal logged on its day checked once the plan is unlocked.
 */
@RunWith(RobolectricTestRunner::class)
class RecipePlanTest {
    private fun day(n: Int, vararg meals: Pair<Long, String>) = PlanDayModel().apply {
        day = n
        rps = meals.map { (id, period) -> RpsModel().apply { recipe_id = id; this.period = period } }
    }

    @After
    fun clean() = runBlocking {
        RecipeDb.recipeMyDao().deleteRecipesByIds(listOf(7711L, 7712L, 7713L))
        RecipeDb.planMyDao().deletePlanById("plan_p4")
    }

    @Before
    fun store() {
        val recipes = listOf(7711L to "Porridge", 7712L to "Salad", 7713L to "Soup").map { (id, name) ->
            RecipeModel().apply {
                recipe_id = id; recipe_name = name; nutritions = RecipeNutritionsModel().apply { kcal = 200.0 }
                steps = emptyList(); foods = emptyList(); period_tags = emptyList(); nutrition_tags = emptyList(); classified_tags = emptyList()
            }
        }
        val plan = RecipePlanModel().apply {
            pid = "plan_p4"; pn = "Two Days"; st = "2 days"; tdy = 2; language = TrackUserRecordVm.getLangTag()
            rls = listOf(day(1, 7711L to "breakfast"), day(2, 7712L to "lunch", 7713L to "dinner"))
        }
        runBlocking {
            RecipeDb.recipeMyDao().insertRecipeData(recipes)
            RecipeDb.planMyDao().insertPlanData(listOf(plan))
        }
    }

    private fun openPlan(): RecipePlanAct {
        val intent = Intent(RuntimeEnvironment.getApplication(), RecipePlanAct::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("KEY_RECIPE_MODEL", "plan_p4")
        return Robolectric.buildActivity(RecipePlanAct::class.java, intent).setup().get()
    }

    @Test
    fun tappingADayShowsThatDaysMeals() {
        val act = openPlan()
        val b = act.binding
        val meals = { act.bottomAdapter.data.map { (it as RpsModel).recipe_id } }
        idleUntil { b.rvDays.rows().size == 2 && meals() == listOf(7711L) }
        assertEquals("Two Days", b.tvTitle.text.toString())
        assertEquals(listOf("1", "2"), b.rvDays.rows().map { texts(it).last() })

        b.rvDays.rows()[1].performClick()
        idleUntil { meals() == listOf(7712L, 7713L) && b.rvFoodItem.rowShowing("Soup") != null }
        assertEquals(listOf("Salad", "Soup"), listOf("Porridge", "Salad", "Soup").filter { b.rvFoodItem.rowShowing(it) != null })

        // The meal opens its recipe for the day and meal it is logged under.
        b.rvFoodItem.rowShowing("Soup")!!.performClick()
        val detail = shadowOf(act).nextStartedActivity
        assertEquals(listOf(1, 2), listOf(RecipeDetailAct.KEY_INDEX_DAY, RecipeDetailAct.KEY_MEAL_TYPE).map { detail.getIntExtra(it, -1) })
    }

    @Test
    fun aMealLoggedOnItsDayIsCheckedOnceThePlanIsUnlocked() {
        TrackUserRecordVm.markRecordMeal(RpsModel().apply { recipe_id = 7713 }, RecipeNutritionsModel(), 2, "plan_p4_1")
        val act = openPlan()
        val b = act.binding
        idleUntil { b.rvDays.rows().size == 2 && act.bottomAdapter.data.size == 1 }
        b.rvDays.rows()[1].performClick()
        idleUntil { b.rvFoodItem.rowShowing("Soup") != null }

        // The row's box asks to unlock the plan (after its ad), which shows the day's logged meals.
        // Interstitial requests within 500 ms of the last one (by the wall clock) are dropped
        // unanswered, and another test's request may be that recent.
        Thread.sleep(600)
        b.rvFoodItem.rowShowing("Soup")!!.findViewById<View>(R.id.checkBox)!!.performClick()
        val checked = { name: String -> b.rvFoodItem.rowShowing(name)?.findViewById<TextView>(R.id.tvMealTitle)?.compoundDrawables?.get(2) != null }
        idleUntil { !act.isLocked && checked("Soup") && b.rvFoodItem.rowShowing("Salad") != null }
        assertEquals(false, checked("Salad"))
    }
}
