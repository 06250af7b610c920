package com.galsatro.forlazy.features.recipe.module.ui

import android.content.Intent
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.PlanDayModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeFoodModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeNutritionsModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A meal tapped on its plan page opens the recipe detail: its name, kcal, macros, ingredients and
 * numbered steps from the recipe database; a recipe without carbs, fat or protein opens too.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailTest {
    @After
    fun clean() = runBlocking {
        RecipeDb.recipeMyDao().deleteRecipeById(7701)
        RecipeDb.planMyDao().deletePlanById("detail_p3")
    }

    @Test
    fun theDetailShowsTheRecipesIngredientsStepsAndKcal() {
        val b = openDetail(RecipeNutritionsModel().apply { kcal = 320.4; carbohydrates = 54.2; fat = 6.0; protein = 11.3 }).binding
        idleUntil { b.tvTitle.text.toString() == "Oat Bowl" && b.rvCookingSteps.rows().size == 3 }
        assertEquals("320", b.tvCaloriesValue.text.toString())
        assertEquals("3", b.tvStepsValue.text.toString())
        assertEquals(listOf("55g", "6g", "12g"), listOf(b.tvCarbsValue, b.tvFatValue, b.tvProteinValue).map { it.text.toString() })
        assertEquals(listOf("Oats", "Milk"), b.rvIngredients.rows().flatMap { texts(it) })
        assertTrue("Stir in the oats" in texts(b.rvCookingSteps.rows()[1]))
    }

    @Test
    fun aRecipeWithoutCarbsFatOrProteinOpensWithEmptyShares() {
        val b = openDetail(RecipeNutritionsModel().apply { kcal = 2.0 }).binding
        idleUntil { b.rvCookingSteps.rows().size == 3 }
        assertEquals(listOf("0 %", "0 %", "0 %"), b.pieChart.labels.toList())
    }

    /** The recipe "Oat Bowl" with [nutritions], tapped on its plan page. */
    private fun openDetail(nutritions: RecipeNutritionsModel): RecipeDetailAct {
        val recipe = RecipeModel().apply {
            recipe_id = 7701; recipe_name = "Oat Bowl"; cost_minutes = 10; serving_count = 2
            this.nutritions = nutritions
            foods = listOf("Oats", "Milk").map { name -> RecipeFoodModel().apply { food_name = name } }
            steps = listOf("Boil the milk", "Stir in the oats", "Rest two minutes")
            period_tags = emptyList(); nutrition_tags = emptyList(); classified_tags = emptyList()
        }
        val plan = RecipePlanModel().apply {
            pid = "detail_p3"; pn = "Oat Days"; tdy = 1; language = TrackUserRecordVm.getLangTag()
            rls = listOf(PlanDayModel().apply { day = 1; rps = listOf(RpsModel().apply { recipe_id = 7701; period = "breakfast" }) })
        }
        runBlocking {
            RecipeDb.recipeMyDao().insertRecipeData(listOf(recipe))
            RecipeDb.planMyDao().insertPlanData(listOf(plan))
        }
        val planIntent = Intent(RuntimeEnvironment.getApplication(), RecipePlanAct::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("KEY_RECIPE_MODEL", "detail_p3")
        val planAct = Robolectric.buildActivity(RecipePlanAct::class.java, planIntent).setup().get()
        idleUntil { planAct.binding.rvFoodItem.rows().size == 1 }
        planAct.binding.rvFoodItem.rows()[0].performClick()
        return Robolectric.buildActivity(RecipeDetailAct::class.java, shadowOf(planAct).nextStartedActivity).setup().get()
    }
}
