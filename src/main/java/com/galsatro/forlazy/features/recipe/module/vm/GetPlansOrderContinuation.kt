/*
 * Loads the current language's plans that are not marked deleted (del != 1) on the IO dispatcher
 * and orders them for display. Plans with logged meals get fresh unlock times from preferences
 * before the list is sorted. An ad placeholder may be inserted, and the first two entries are
 * stored as JSON in TrackUserRecordVm.orderedPlan before the full list is returned.
 */
package com.galsatro.forlazy.features.recipe.module.vm

import json.JsonConverter
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.myads.mgr.AdConfig
import com.galsatro.forlazy.myads.mgr.AdShowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.min

object GetPlansOrderContinuation {

     suspend fun getPlansOrder(): List<RecipePlanModel> = withContext(Dispatchers.IO) {
        val dao = RecipeDb.planMyDao()
        val currentLang = TrackUserRecordVm.getLangTag()
        val allPlans = dao.getAllPlan(currentLang).filter { it.del != 1 }

        // Plans with logged meals get ord 0 and their stored unlock_time; the stable descending
        // sort then keeps ord order for equal unlock times.
        val sortedList = allPlans.sortedBy { it.ord }.toMutableList().apply {
            forEach { model ->
                if (TrackUserRecordVm.getPlanMealIds(model.pid).isNotEmpty()) {
                    model.ord = 0
                    model.unlockTime = SharedPrefsManager.getLong("unlock_time_${model.pid}")
                }
            }
            // Most recently unlocked plans first
            sortWith { model, model1 -> model1.unlockTime.compareTo(model.unlockTime) }
        }

        if (AdConfig.isEnabled(1311) && AdShowManager.instance.isNetWorkConnected) {
            // With five plans the ad lands at index 2, with one plan at index 1, and with none at
            // index 0.
            val index = min(2, sortedList.size)
            sortedList.add(index, RecipePlanModel().apply { setIsAd() })
        }

        // This snapshot is taken after the ad is inserted, so a short list can include the
        // placeholder.
        val orderedJson = JsonConverter.toJson(sortedList.take(2))
        TrackUserRecordVm.orderedPlan = orderedJson
        sortedList
    }
}
