/*
 * Parses plan JSON and stores the mapped model as TrainIntroActivity's shared currentPlan. It then
 * launches TrainIntroActivity for a single day, unless that plan is already pending in
 * TrainPlanSync. StartSingleDayTrainSuspend wraps the call as a suspend lambda so it can be
 * launched on a scope.
 */
package com.galsatro.forlazy.features.train.ui

import android.content.Context
import android.content.Intent
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.repository.TrainPlanMapper
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import json.JsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.util.ToastHelper
import workout.plan.PlanList

internal suspend fun TrainIntroActivity.Companion.startSingleDayTrainSuspend(json: String, context: Context) {
    Result.runCatching {
        val sourcePlan =
            JsonConverter.fromJson(
                json,
                PlanList.Plan::class.java
            )
        TrainPlanMapper.toTrainPlanModel(TrainPlanMapper.instance, sourcePlan).also {
            currentPlan = it
        }
        // Suspends until TrainPlanSync supplies the pending plans, whose planIds are compared with
        // the newly mapped plan's.
        val pendingPlans = TrainPlanSync.awaitPendingPlans()
        val trainIds = pendingPlans.map { it.planId }
        val existPlan = trainIds.contains(currentPlan?.planId)
        if (existPlan) {
            ToastHelper.showStyledToast(context, R.string.end_ok_dialog_tips)
            // runCatching is inline, so this return exits the whole function: neither onSuccess
            // nor onFailure runs, and no activity starts.
            return
        }
    }.onSuccess {
        // The intent carries the raw json, not the mapped model, with dayIndex 0; loadTrainPlan
        // reads trainJson back.
        Intent(context, TrainIntroActivity::class.java).apply {
            putExtra("dayIndex", 0)
            putExtra("trainJson", json)
            putExtra("isMultipleTrain", false)
        }.let {
            context.startActivity(it)
        }
    }.onFailure {
        it.printStackTrace()
        withContext(Dispatchers.Main) {
            ToastHelper.showStyledToast(context, R.string.end_ok_dialog_tips)
        }
    }
}

/**
 * The launch block that the train module's openTrainIntro and the for-you list start on
 * CoroutineScopes.scope: runs [startSingleDayTrainSuspend] for [json].
 */
class StartSingleDayTrainSuspend(
    private val json: String,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Forwards json and context unchanged to the companion function; scope is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        TrainIntroActivity.startSingleDayTrainSuspend(json, context)
}
