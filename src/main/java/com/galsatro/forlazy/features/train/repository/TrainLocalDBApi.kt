/*
 * Keeps the local training database in step with plan lists. syncPlanList maps a given plan list,
 * or with null a bundled encrypted asset, into TrainPlanModel rows, inserts plans and their days,
 * then calls reconcileActionStates. That step matches the plans property against days read back
 * from the day DAO and copies item type, tags, position and per-action time and calorie values
 * onto them. loadSinglePlan fetches one plan's daily routines with a preferences cache and
 * retries. syncDay launches a day sync and resets progress when an action is left without steps.
 */
package com.galsatro.forlazy.features.train.repository

import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galsatro.forlazy.base.common.EncryptedAssetUnpacker
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.tooler.LongPref
import com.galsatro.forlazy.base.tooler.PrefsHolder
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.features.train.controller.getActionWithId
import com.galsatro.forlazy.features.train.controller.insertOrUpdateRecentAction
import com.galsatro.forlazy.features.train.db.TrainActionIntroDao
import com.galsatro.forlazy.features.train.db.TrainDatabase
import com.galsatro.forlazy.features.train.db.TrainDayDao
import com.galsatro.forlazy.features.train.db.TrainPlanDao
import com.galsatro.forlazy.features.train.model.TrainActionRecord
import com.galsatro.forlazy.features.train.model.TrainDayModel
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.repository.api.TrainingPlanApi
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import json.JsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import workout.plan.PlanList
import workout.plan.PlanList.Plan
import workout.plan.PlanList.Plan.DailyRoutine
import app.ui.util.UrlUtils

object TrainLocalDBApi {

    /**
     * In-memory plan list that reconcileActionStates reads; while it is empty, reconciliation does
     * nothing.
     */
    var plans: List<TrainPlanModel> = emptyList()
    var flag = false

    val versionPref = LongPref("train_max_version")
    /**
     * Read once when the object is first used; syncDays compares it against a fixed threshold.
     */
    var appVersion = AppUtils.getAppVersionCode()

    /**
     * Passes null so syncPlanList falls back to first-day actions and the bundled asset; the
     * action cache refresh starts only after that sync returns.
     */
    suspend fun reLoadDbData() {
        syncPlanList(null)
        TrainRepository.refreshActionCache()
    }

    suspend fun loadTrainPlans(): List<TrainPlanModel> = withContext(Dispatchers.IO) {
        loadTrainPlansCoroutine()
    }

    suspend fun updateDays(days: List<TrainDayModel>) {
        withContext(Dispatchers.IO) {
            updateDaysCoroutine(days)
        }
    }

    /**
     * Any exception from any day ends the loop quietly inside runCatching, so the remaining days
     * are not synced.
     */
    suspend fun syncDays(plans: List<TrainPlanModel>) {
        if (appVersion > 10010039) {
            return
        }
        runCatching {
            plans.forEach { plan ->
                plan.days.forEach { day ->
                    syncDay(plan, day)
                }
            }
        }
    }

    /**
     * Acts only on days with itemType 1 that have a stored, incomplete history entry.
     */
    suspend fun syncDay(plan: TrainPlanModel, day: TrainDayModel) {
        if (day.itemType != 1) {
            return
        }
        val history = withContext(Dispatchers.IO) { getActionWithId(day.id) } ?: return
        if (history.isComplete) {
            return
        }
        TrainRepository.launchDaySync(day, plan, UrlUtils.getBaseUrl())
        // Returns when every action has steps, and also when the day has no actions. Otherwise
        // position and actionIndex go back to 0 and both are persisted.
        if (day.actions.none { it.steps.isEmpty() }) {
            return
        }
        day.position = 0
        history.actionIndex = 0
        updateDays(listOf(day))
        withContext(Dispatchers.IO) { insertOrUpdateRecentAction(history) }
    }

    suspend fun reconcileActionStates() {
        if (plans.isEmpty()) {
            return
        }

        // For each plan id, holds the plan's days keyed by dayType (a later day with the same
        // dayType replaces an earlier one) and its actions under unique keys.
        val plansById = mutableMapOf<String, Pair<Map<Int, TrainDayModel>, Map<String, TrainActionRecord>>>()
        for (plan in plans) {
            val days = mutableMapOf<Int, TrainDayModel>()
            val actions = mutableMapOf<String, TrainActionRecord>()
            for (day in plan.days) {
                days[day.dayType] = day
                for (action in day.actions) {
                    // Repeated actions within a day get a numeric suffix so each key stays unique
                    var key = "${day.id}_${action.actionId}"
                    // Example: action 5 appearing three times in day "d1" gets the keys "d1_5",
                    // "d1_5_1" and "d1_5_2".
                    var index = 1
                    while (actions.containsKey(key)) {
                        key = "${day.id}_${action.actionId}_$index"
                        index++
                    }
                    actions[key] = action
                }
            }
            plansById[plan.planId] = Pair(days, actions)
        }

        // Shared across all plans and built with the same suffix scheme as above, so the nth
        // stored occurrence of an action in a day matches the nth new occurrence.
        val seenKeys = mutableSetOf<String>()
        for (plan in plans) {
            val storedDays = ArrayList(dayDao().getDaysByPlanId(plan.planId))
            // Plans missing from plansById are skipped, and their stored days are not rewritten.
            plansById[plan.planId]?.let { planState ->
                val (daysByType, actionsByKey) = planState

                for (storedDay in storedDays) {
                    daysByType[storedDay.dayType]?.let { newDay ->
                        storedDay.itemType = newDay.itemType
                        storedDay.tags = newDay.tags
                        storedDay.position = newDay.position
                    }

                    for (storedAction in storedDay.actions) {
                        var key = "${storedDay.id}_${storedAction.actionId}"
                        var index = 1
                        while (seenKeys.contains(key)) {
                            key = "${storedDay.id}_${storedAction.actionId}_$index"
                            index++
                        }
                        seenKeys.add(key)

                        // A stored action with no matching new action keeps its current values.
                        val newAction = actionsByKey[key] ?: continue
                        storedAction.tempCalories = newAction.tempCalories
                        storedAction.tempRealTime = newAction.tempRealTime
                        storedAction.realTime = newAction.realTime
                        storedAction.realCalories = newAction.realCalories
                        storedAction.accumulateRealTime = newAction.accumulateRealTime
                        storedAction.accumulateRealCalories = newAction.accumulateRealCalories
                    }
                }
                // Writes back every stored day of the plan, matched or not, in one call.
                updateDays(storedDays)
            }
        }
    }

    /**
     * A null list does nothing; each plan row is deleted, then the days that carry its id.
     */
    suspend fun deletePlans(plans: PlanList?) {
        plans?.forEach { plan ->
            planDao().deletePlanById(plan.planId)
            dayDao().deleteDaysByPlanId(plan.planId)
        }
    }

    suspend fun loadSinglePlan(intentId: String): TrainPlanModel? {
        var dailyRoutines: List<DailyRoutine> = emptyList()
        // intentId must be a JSON Plan; the !! throws if parsing yields null.
        val plan = JsonConverter.fromJson(intentId, Plan::class.java)!!
        val langTag = SharedPrefsManager.getString("key_lang_tag", "")
        // The key includes the language tag and app version, so changing either skips the earlier
        // cached detail.
        val storageKey = "train_single_local_plan_detail_${plan.planId}_${langTag}_${AppUtils.getAppVersionCode()}"
        PrefsHolder.getPrefs().getString(storageKey, null)?.let {
            dailyRoutines = JsonConverter.fromJsonType(it, TypeToken.getParameterized(List::class.java, DailyRoutine::class.java).type)!!
        }
        // Up to three fetches while the result is empty; each result, even an empty one, is
        // written to the cache key.
        var retry = 0
        while (dailyRoutines.isEmpty() && retry < 3) {
            retry++
            val params = mapOf("plan_id" to plan.planId, "day" to "1")
            dailyRoutines = TrainingPlanApi.loadPlanDetailCached(params)
            PrefsHolder.getEditor().putString(storageKey, JsonConverter.toJson(dailyRoutines))
        }

        if (dailyRoutines.isNotEmpty()) {
            // Keeps only each routine's activities, then drops routines without activities before
            // mapping and inserting on the IO dispatcher. Null is returned when no routines were
            // obtained.
            val tempDays = dailyRoutines.map {
                DailyRoutine(it.activities)
            }
            plan.days = ArrayList(tempDays.filter { item -> item.activities.isNotEmpty() })
            val trainPlan = TrainPlanMapper.toTrainPlanModel(TrainPlanMapper.instance, plan)
            return withContext(Dispatchers.IO) { InsertSingleTrainPlanCoroutine(trainPlan)() }
        }
        return null
    }

    suspend fun syncPlanList(planList: PlanList?) {
        // With null, the try block may leave cachedPlan set; the elvis keeps that value and parses
        // defaultName only when cachedPlan is still null. A thrown error is printed, and a null
        // cachedPlan then yields no plans.
        TrainPlanMapper.cachedPlan = planList
        if (planList == null) {
            try {
                TrainPlanMapper.loadFirstDayActions()
                if (TrainPlanMapper.defaultName.isBlank()) {
                    TrainPlanMapper.defaultName = EncryptedAssetUnpacker(Ktx.app).decryptAndUnzipAsset("action_plan.enc")
                }
                TrainPlanMapper.cachedPlan = TrainPlanMapper.cachedPlan ?: Gson().fromJson(TrainPlanMapper.defaultName, PlanList::class.java)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
        // Keeps plans whose deleted flag is 0, maps them, and removes excluded plan ids; a null
        // list becomes empty.
        val plans = TrainPlanMapper.cachedPlan
            ?.filter { plan -> plan.deleted == 0 }
            ?.map { plan -> TrainPlanMapper.toTrainPlanModel(TrainPlanMapper.instance, plan) }
            ?.filterNot { plan -> TrainPlanSync.excludedPlanIds.contains(plan.planId) }
            .orEmpty()
        // Clears the mapper's shared state so the next call starts without the previous list or
        // decoded asset text.
        TrainPlanMapper.defaultName = ""
        TrainPlanMapper.cachedPlan = null
        if (plans.isEmpty()) {
            return
        }
        planDao().insertPlans(plans)
        plans.forEach { plan ->
            dayDao().insertDays(plan.days)
        }
        // Runs after the inserts and works from the plans property, not from this local list.
        reconcileActionStates()
    }

    /**
     * Each DAO accessor fetches the database instance on every call.
     */
    suspend fun planDao(): TrainPlanDao {
        return TrainDatabase.getInstance().trainPlanDao
    }

    suspend fun dayDao(): TrainDayDao {
        return TrainDatabase.getInstance().trainDayDao
    }

    suspend fun actionIntroDao(): TrainActionIntroDao {
        return TrainDatabase.getInstance().trainActionIntroDao
    }
}
