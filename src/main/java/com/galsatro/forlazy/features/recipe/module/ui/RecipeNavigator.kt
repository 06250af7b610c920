/*
 * Routes the user into the recipe screens and gates entries behind a once-per-day interstitial.
 * enterDiet logs entry events and either opens the plan directly or passes an ActionRunner through
 * showAdThenRun. showAdThenRun suspends until the ad listener resumes it, then clears today's
 * flag. getRecipesFromIndex supplies the ad-free plans used by the card.
 */
package com.galsatro.forlazy.features.recipe.module.ui

import ads.mediation.ActionRunner
import analytics.EventLogger
import android.app.Activity
import android.content.Intent
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.fa.home.AdEventContinuationListener
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.features.recipe.module.vm.GetPlansOrderContinuation
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import com.galsatro.forlazy.myads.mgr.AdShowManager
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.suspendCancellableCoroutine
import analytics.report.EventReporter
import app.stats.EventSender

object RecipeNavigator {
    /**
     * Checks run in order: an unset target always leads to the survey, even with a plan id; an
     * empty id opens the recipe home; otherwise the plan screen opens with the id and with
     * onCloseAction cleared.
     */
    @JvmStatic
    fun openRecipePlan(activity: Activity, planId: String) {
        if (TrackUserRecordVm.isTargetUnset()) {
            val intent = Intent(activity, RecipeFirstSurveyAct::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } else if (planId == "") {
            RecipeHomeAct.start(activity)
        } else {
            RecipePlanAct.onCloseAction = null
            val intent = Intent(activity, RecipePlanAct::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("KEY_RECIPE_MODEL", planId)
            activity.startActivity(intent)
        }
    }

    /**
     * After the first ad of a day, the flag under today's key is false, so later calls that day
     * run the function directly; a new date gives a new key that defaults to true. The function
     * runs only after the listener resumes the continuation.
     */
    suspend fun showAdThenRun(activity: Activity, function: () -> Unit) {
        val isFirstShow = SharedPrefsManager.getBoolean(getFirstShowKey(), true)
        if (!isFirstShow) {
            function.invoke()
        } else {
            suspendCancellableCoroutine<Unit> { continuation ->
                AdShowManager.getInstance().showInterstitial(1310, activity, AdEventContinuationListener(continuation, 1))
            }
            SharedPrefsManager.putBoolean2(getFirstShowKey(), false)
            function.invoke()
        }
    }

    /**
     * Keeps plans whose typeAd is 0 in the supplied order and takes the first i, e.g. i = 1 gives
     * a list of zero or one plan.
     */
    suspend fun getRecipesFromIndex(i: Int): List<RecipePlanModel> {
        val formIndex1RecipePlanData: List<RecipePlanModel> =
            ArrayList(GetPlansOrderContinuation.getPlansOrder().filter { it -> it.typeAd == 0 }.take(i))
        return formIndex1RecipePlanData
    }

    // Key of the interstitial that is shown only on the first entry of each day
    fun getFirstShowKey(): String {
        val currentTimeMillis = System.currentTimeMillis()
        // The key changes at each new date, e.g. "dis_show_first_2024_03_05".
        return "dis_show_first_${SimpleDateFormat("yyyy_MM_dd").format(Date(currentTimeMillis))}"
    }

    suspend fun enterDiet(activity: Activity, planId: String, withAd: Boolean) {
        EventLogger.logBehavior("sum_diet_total_enter", "diet_enter_discover")
        EventReporter.BusinessType.BusinessNo6.onBusiness()
        EventSender.instance.sendPending(-102)
        EventLogger.logBehavior("discover_diet_enter", null)
        // The same entry events are logged whether or not an ad is requested.
        if (withAd) {
            showAdThenRun(activity, ActionRunner(3, activity, planId) as () -> Unit)
        } else {
            openRecipePlan(activity, planId)
        }
    }
}
