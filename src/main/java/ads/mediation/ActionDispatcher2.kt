/*
 * Acts as a zero-argument function that, when invoked, casts [target] to the type its [kind]
 * expects and runs one small action on it. Kinds 0 to 13 each have their own branch, and every
 * other value, negative ones included, falls to the train result branch. Some branches build and
 * return an object: a DAO, a Paint, a grid decoration or a boolean. The rest act only for their
 * side effect and return Unit. A [target] of the wrong type for its kind fails with a
 * ClassCastException at the cast.
 */
package ads.mediation

import analytics.EventLogger
import android.graphics.Paint
import androidx.lifecycle.lifecycleScope
import app.helpers.GridSpacingItemDecoration
import com.galsatro.forlazy.base.common.DatabaseMigrationHelper
import com.galsatro.forlazy.base.database.IUserDataBase_Impl
import com.galsatro.forlazy.base.database.UserInfoDaoImpl
import com.galsatro.forlazy.features.quiz.ui.PlanEntryFragment
import com.galsatro.forlazy.features.quiz.ui.QuizLevelStartActivity
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct
import com.galsatro.forlazy.features.report.ReportHomeFragment
import com.galsatro.forlazy.features.report.activity.WaterActivity
import com.galsatro.forlazy.features.report.activity.WaterCapPickerCoroutine
import com.galsatro.forlazy.features.report.database.UserWeightDb_Impl
import com.galsatro.forlazy.features.report.database.WeightDaoImpl
import com.galsatro.forlazy.features.report.widget.WaterCalendarView
import com.galsatro.forlazy.features.train.controller.TrainPlanState
import com.galsatro.forlazy.features.train.databinding.TrainFragmentHomeBinding
import com.galsatro.forlazy.features.train.db.TrainDatabase_Impl
import com.galsatro.forlazy.features.train.db.TrainDayDaoImpl
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment
import com.galsatro.forlazy.features.train.ui.TrainResultActivity
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import json.JsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launcher.AdLauncherHolder
import report.ReportNavigator

// Runs one of several small actions on [target], chosen by [kind].
class ActionDispatcher2(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Side-effect branches return Unit, so every path yields a value for the Any? result.
            0 -> { (target as InterstitialAdapter2).removeFromCache(); return Unit }
            // RoomDatabase.runInTransaction(Runnable)'s block: the body runs.
            1 -> { (target as Runnable).run(); return Unit }
            2 -> return DatabaseMigrationHelper.recoveryPrefsOf(target as DatabaseMigrationHelper)
            3 -> return UserInfoDaoImpl(target as IUserDataBase_Impl)
            4 -> {
                val activity = target as QuizLevelStartActivity
                // Reads the autoStart extra from the launching intent; when the extra is absent
                // the result is true.
                return activity.intent.getBooleanExtra("autoStart", true)
            }
            5 -> { (target as PlanEntryFragment).autoAnswerPending = true; return Unit }
            6 -> {
                val act = target as RecipeHomeAct
                // Runs the load on the main dispatcher in the activity's lifecycleScope, so the
                // load is cancelled when the activity is destroyed.
                act.lifecycleScope.launch(Dispatchers.Main) { com.galsatro.forlazy.features.recipe.module.ui.PlansDataLoader(act).load() }
                return Unit
            }
            7 -> { ReportNavigator.getInstance().showReport(((target as ReportHomeFragment).requireContext())); return Unit }
            8 -> {
                val activity = target as WaterActivity
                // WaterCapPickerCoroutine(activity) is itself the suspend block handed to launch.
                activity.lifecycleScope.launch(block = WaterCapPickerCoroutine(activity))
                return Unit
            }
            9 -> return WeightDaoImpl(target as UserWeightDb_Impl)
            // Builds an anti-aliased Paint whose text size comes from the view's dotOffset and
            // whose color is its todayColor.
            10 -> return Paint().apply {
                isAntiAlias = true
                textSize = (target as WaterCalendarView).dotOffset.toFloat()
                color = (target as WaterCalendarView).todayColor
            }
            11 -> {
                val fragment = target as TrainFragmentHomeBinding
                // With an empty planKey the pager is left on its current page.
                if (TrainPlanState.planKey.isNotEmpty()) {
                    val plans = TrainPlanSync.awaitPendingPlans()
                    val idx = plans.indexOfFirst { it.planId == TrainPlanState.planKey }
                    // Maps the lookup to a valid page. A missing key gives idx -1, minOf keeps -1,
                    // takeIf turns it to null, and page 0 is used. A key found at index 2 of 5
                    // plans gives page 2. An empty plan list also ends at 0.
                    val selectedIndex = minOf(idx, plans.size - 1).takeIf { it != -1 } ?: 0
                    fragment.dayPager.setCurrentItem(selectedIndex, false)
                }
                return Unit
            }
            12 -> return TrainDayDaoImpl(target as TrainDatabase_Impl)
            13 -> {
                val fragment = target as TrainHomeWithMultipleFragment
                // Without an attached context both spacings fall back to 0 instead of failing.
                val spacing = fragment.context?.resources?.getDimensionPixelSize(2131165515) ?: 0
                val topSpacing = fragment.context?.resources?.getDimensionPixelSize(2131165516) ?: 0
                return GridSpacingItemDecoration(spacing, topSpacing)
            }
            else -> {
                // The event is logged before the cast, so it is recorded even when the target is
                // not a TrainResultActivity.
                EventLogger.logBehavior("workoutlist_resultpage_recommendclick", null)
                val activity = target as TrainResultActivity
                // The quit flag is set before finish(). The train intro is opened afterwards from
                // the same activity, with quitRecommendation serialized to JSON.
                activity.resultQuitFlag = true
                activity.finish()
                AdLauncherHolder.getInstance().openTrainIntro(activity, JsonConverter.toJson(activity.quitRecommendation), null)
                return Unit
            }
        }
    }
}
