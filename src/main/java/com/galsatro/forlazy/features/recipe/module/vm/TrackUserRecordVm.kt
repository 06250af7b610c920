/*
 * A singleton view model that keeps nutrition targets, weights, plan-day progress and meal flags
 * in SharedPrefsManager and keeps daily nutrition totals in RecipeDb. Logging a meal runs in this
 * order: markRecordMeal sets the meal flag and fills one meal slot of a RecordDailyModel.
 * saveRecord then merges that model into today's row for the current language tag, or inserts a
 * new row, and posts FreshRecipeHisoryData. markRecordMeal also posts FreshRecipleHomeEvent and
 * reruns GetPlansOrderContinuation.
 */
package com.galsatro.forlazy.features.recipe.module.vm

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.common.android.flowbus.bus.BusType
import com.google.gson.Gson
import com.galsatro.forlazy.base.extention.appScope
import com.galsatro.forlazy.base.templatemodel.HydrationViewModel
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.base.tooler.StringPref
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeNutritionsModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecordDailyModel
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel
import com.galsatro.forlazy.features.recipe.module.entity.FreshRecipeHisoryData
import com.galsatro.forlazy.features.recipe.module.entity.FreshRecipleHomeEvent
import com.galsatro.forlazy.features.recipe.module.entity.RecordLatestDay
import date.DateFormatter
import eventbus.FlowBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object TrackUserRecordVm : HydrationViewModel() {
    const val KEY_KCAL = "gl_kc_v2"
    const val KEY_PROTEIN = "gl_prt"
    const val KEY_CARBS = "ga_cabs"
    const val KEY_FATS = "gl_fts"
    const val KEY_TARGET_WEIGHT = "KY_TARGET_WT"
    const val KEY_CURRENT_WEIGHT = "KY_CURRENT_WT"
    private val gson = Gson()

    /**
     * Written by getPlansOrder with the JSON of the first two ordered entries.
     */
    var orderedPlan: String? by StringPref("rrv_order_ed_plan", null)

    @JvmStatic
    fun getTargetKcal(): Long {
        return SharedPrefsManager.getLong(KEY_KCAL)
    }

    @JvmStatic
    fun isTargetUnset(): Boolean {
        // A stored kcal of zero or below counts as unset and triggers the defaults in
        // initNutritionTargets.
        return getTargetKcal() <= 0L
    }

    @JvmStatic
    fun initNutritionTargets(isFirstTime: Boolean) {
        if (isFirstTime) {
            val targetWeight = SharedPrefsManager.getFloat(KEY_TARGET_WEIGHT)
            // Target weight divided by 2.2046 (pounds per kilogram), times 22; for example, 154
            // gives about 1536.7, rounded to 1537.
            val kcal = Math.round(targetWeight / 2.2046 * 22)
            // 40% of kcal at 4 kcal per gram; 1537 gives 153.7 g. Fats: 25% at 9 kcal per gram,
            // giving 42.7 g.
            val carbs = 0.4 * kcal / 4.0
            val fats = kcal * 0.25 / 9.0
            // Uses the stored weight as is, with no 2.2046 conversion; 154 gives 246.4.
            val protein = targetWeight * 1.6
            SharedPrefsManager.putFloat(KEY_CARBS, carbs.toFloat())
            SharedPrefsManager.putFloat(KEY_FATS, fats.toFloat())
            SharedPrefsManager.putFloat(KEY_PROTEIN, protein.toFloat())
            // putLong2 takes the value before the key, unlike putFloat.
            SharedPrefsManager.putLong2(kcal, KEY_KCAL)
        } else if (isTargetUnset()) {
            // Fills in defaults only when no positive kcal target exists yet.
            initNutritionTargets(true)
        }
    }

    @JvmStatic
    fun saveWeights(target: Double?, current: Double?) {
        // A null argument leaves the stored weight unchanged.
        target?.let {
            SharedPrefsManager.putFloat(KEY_TARGET_WEIGHT, it.toFloat())
        }
        current?.let {
            SharedPrefsManager.putFloat(KEY_CURRENT_WEIGHT, it.toFloat())
        }
    }

    @JvmStatic
    fun getPlanMealIds(planId: String): Set<String> {
        val prefs = SharedPrefsManager.prefs
        return if (prefs == null) {
            HashSet()
        } else {
            // Holds meal indices as strings, written by addPlanMeal; the result is empty when
            // prefs is null or the key is absent.
            prefs.getStringSet("plan_$planId", HashSet<String>()) ?: HashSet()
        }
    }

    fun saveLastDay(dayIndex: Int, planId: String) {
        SharedPrefsManager.putString2(
            "KEY_LAST_DAY_$planId",
            gson.toJson(RecordLatestDay(dayIndex))
        )
    }

    @JvmStatic
    fun isDayUnlocked(dayIndex: Int, planId: String): Boolean {
        // A missing, empty or unparsable saved value counts as day 0.
        val lastDay = try {
            val saved = SharedPrefsManager.getString("KEY_LAST_DAY_$planId", "")!!
            if (saved.isNotEmpty()) gson.fromJson(saved, RecordLatestDay::class.java) else RecordLatestDay(0)
        } catch (ignored: Exception) {
            RecordLatestDay(0)
        }
        try {
            val today = DateFormatter.formatDate(System.currentTimeMillis())
            // Days up to the saved one are open, and the next day opens only once today differs
            // from the saved date. For example, day 3 saved on an earlier date opens day 4, but
            // not day 5.
            if (dayIndex <= lastDay.indexDay) {
                return true
            }
            if (!TextUtils.equals(today, lastDay.date) && dayIndex <= lastDay.indexDay + 1) {
                return true
            }
        } catch (ignored: Throwable) {
        }
        return false
    }

    fun addPlanMeal(m1: Int, id: String) {
        val pk = "plan_$id"
        val curIds = getPlanMealIds(id)
        // Copied because a set returned by getStringSet must not be modified; commit writes
        // synchronously.
        val newIds = HashSet<String>(curIds)
        newIds.add(m1.toString())
        SharedPrefsManager.prefs?.let {
            it.edit().putStringSet(pk, newIds).commit()
        }
    }

    @JvmStatic
    fun isMealLogged(rps: RpsModel, planId: String): Boolean {
        // A plan-independent key, when present, takes precedence over the per-plan key.
        val key = "ml_${rps.recipe_id}"
        val hasKey = SharedPrefsManager.prefs?.contains(key) ?: false
        return if (hasKey) {
            SharedPrefsManager.getBoolean("ml_${rps.recipe_id}", false)
        } else {
            SharedPrefsManager.getBoolean("ml_${rps.recipe_id}_$planId", false)
        }
    }

    fun markRecordMeal(rps: RpsModel, nutrition: RecipeNutritionsModel, fromPlan: Int, planId: String) {
        // Sets only the per-plan key that isMealLogged falls back to.
        SharedPrefsManager.putBoolean2("ml_${rps.recipe_id}_$planId", true)

        val recordModel = RecordDailyModel()

        // 0 fills bkfast_, 1 lunch_, 2 diner_ and 3 snack_ fields; any other value saves a record
        // with none of them set.
        when (fromPlan) {
            0 -> {
                try {
                    recordModel.bkfast_fat = nutrition.fat
                    recordModel.bkfast_carb = nutrition.carbohydrates
                    recordModel.bkfast_kcal = nutrition.kcal
                    recordModel.bkfast_protein = nutrition.protein
                } catch (ignored: Exception) {
                }
            }
            1 -> {
                try {
                    recordModel.lunch_fat = nutrition.fat
                    recordModel.lunch_carb = nutrition.carbohydrates
                    recordModel.lunch_kcal = nutrition.kcal
                    recordModel.lunch_protein = nutrition.protein
                } catch (ignored: Exception) {
                }
            }
            2 -> {
                try {
                    recordModel.diner_fat = nutrition.fat
                    recordModel.diner_carb = nutrition.carbohydrates
                    recordModel.diner_kcal = nutrition.kcal
                    recordModel.diner_protein = nutrition.protein
                } catch (ignored: Exception) {
                }
            }
            3 -> {
                try {
                    recordModel.snack_fat = nutrition.fat
                    recordModel.snack_carb = nutrition.carbohydrates
                    recordModel.snack_kcal = nutrition.kcal
                    recordModel.snack_protein = nutrition.protein
                } catch (ignored: Exception) {
                }
            }
        }

        // saveRecord uses this date string, with the language tag, to find today's row.
        recordModel.date =
            DateFormatter.formatDate(System.currentTimeMillis())
        // true makes an existing row add these values through plusData instead of replacing them.
        saveRecord(recordModel, fromPlan, true)

        postRecipeHomeEvent()

        appScope.launch {
            // Rerun so that orderedPlan reflects current state.
            GetPlansOrderContinuation.getPlansOrder()
        }
    }

    fun saveRecord(dailyModel: RecordDailyModel, fromPlan: Int, mergeWithExisting: Boolean) {
        // Runs asynchronously, so callers return before the database write finishes.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val recordDao = RecipeDb.recordHistoryDao()
                val dbModel =
                    recordDao.getRecordByDate(dailyModel.date, getLangTag())
                // Rows are keyed by date and language tag; fromPlan tells plusData or copyData
                // which meal slot to apply, and it is not used on insert.
                if (dbModel != null) {
                    if (mergeWithExisting) {
                        dbModel.plusData(dailyModel, fromPlan)
                    } else {
                        dbModel.copyData(dailyModel, fromPlan)
                    }
                    recordDao.updateRecord(dbModel)
                } else {
                    recordDao.saveRecordData(dailyModel)
                }
            }
            // Posted only after the database work has completed.
            val freshRecipeHisoryData = FreshRecipeHisoryData()
            val busType = BusType.Common
            FlowBus.getBus().let {
                // BusType.Common decides between latest-only and normal delivery, and whether the
                // event is sticky; subscribers match on the event class name.
                if (busType.isLatest()) {
                    it.postLatest(busType.isSticky(), FreshRecipeHisoryData::class.java.name, freshRecipeHisoryData)
                } else {
                    it.post(busType.isSticky(), FreshRecipeHisoryData::class.java.name, freshRecipeHisoryData)
                }
            }
        }
    }

    @JvmStatic
    fun getLangTag(): String {
        // Falls back to "en" when no tag is stored.
        return SharedPrefsManager.getString("key_lang_tag", "en")
    }

    fun postRecipeHomeEvent() {
        // Uses the same posting pattern as saveRecord, so home screens listening for this class
        // name refresh.
        val freshRecipleHomeEvent = FreshRecipleHomeEvent()
        val busType = BusType.Common
        FlowBus.getBus().let {
            if (busType.isLatest()) {
                it.postLatest(busType.isSticky(), FreshRecipleHomeEvent::class.java.name, freshRecipleHomeEvent)
            } else {
                it.post(busType.isSticky(), FreshRecipleHomeEvent::class.java.name, freshRecipleHomeEvent)
            }
        }
    }
}
