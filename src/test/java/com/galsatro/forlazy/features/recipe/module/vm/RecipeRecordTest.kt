package com.galsatro.forlazy.features.recipe.module.vm

import android.os.Looper
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeNutritionsModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecordDailyModel
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel
import date.DateFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Logging a plan's meal (the detail screen's button after its ad) and a meal typed into the data
 * dialog: one record row per day, the second meal added to the first.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeRecordTest {
    @Before
    fun prefs() {
        SharedPrefsManager.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("recipe-test", 0)
    }

    private fun todaysRecord(): RecordDailyModel? = runBlocking {
        RecipeDb.recordHistoryDao().getRecordByDate(DateFormatter.formatDate(System.currentTimeMillis()), "en")
    }

    private fun awaitRecord(done: (RecordDailyModel) -> Boolean): RecordDailyModel {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            todaysRecord()?.let { if (done(it)) return it }
            Thread.sleep(50)
        }
        throw AssertionError("no record was stored")
    }

    @Test
    fun aLoggedMealIsAddedToTheDaysRecord() {
        val meal = RpsModel().apply { recipe_id = 501; period = "lunch" }
        val nutrition = RecipeNutritionsModel().apply { kcal = 320.0; carbohydrates = 54.0; fat = 6.0; protein = 11.0 }
        TrackUserRecordVm.markRecordMeal(meal, nutrition, 1, "r1_0")
        assertTrue(TrackUserRecordVm.isMealLogged(meal, "r1_0"))
        awaitRecord { it.lunch_kcal == 320.0 }

        TrackUserRecordVm.saveRecord(RecordDailyModel().apply { date = DateFormatter.formatDate(System.currentTimeMillis()); lunch_kcal = 100.0 }, 1, true)
        assertEquals(420.0, awaitRecord { it.lunch_kcal == 420.0 }.lunch_kcal, 0.0)
    }
}
