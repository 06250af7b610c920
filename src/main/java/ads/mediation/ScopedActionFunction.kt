/*
 * Bundles unrelated one-argument callbacks behind one Function1, chosen by kind, with target the
 * object each acts on. Branches cover bid-pair matching, adding the bottom inset to a view's
 * margin, scrolling the Discover page to the top, matching a schedule against the main schedules,
 * reloading recipe history, reading every train_plan row into models, and launching work in train
 * screens. Each branch casts target and p1 to its own types, so a wrong pairing fails with
 * ClassCastException.
 */
package ads.mediation

import ads.mediation.BidItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.room.util.getColumnIndexOrThrow
import com.galsatro.forlazy.features.discover.DiscoverHomeFragment
import com.galsatro.forlazy.features.notification.controller.NotificationCandidateSelector
import com.galsatro.forlazy.features.notification.controller.NotificationSchedule
import com.galsatro.forlazy.features.notification.controller.NotificationScheduleConfig
import com.galsatro.forlazy.features.recipe.module.entity.FreshRecipeHisoryData
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHistoryAct
import com.galsatro.forlazy.features.train.db.TrainPlanDaoImpl
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity
import date.DateFormatter
import events.PageSelectedEvent
import app.config2.ConfigFlags
import androidx.core.graphics.Insets
import com.galsatro.forlazy.app.PrintingExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.sqlite.SQLiteConnection

class ScopedActionFunction(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            isPairForBid(target as BidItem, p1 as Pair<Long, BidItem>)
        }
        1 -> {
            val info = p1 as Insets
            val view = target as View
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            // The inset is added to the current margin, not set: margin 16 with inset 48 becomes
            // 64, and a second call with 48 makes it 112.
            lp.bottomMargin += info.bottom
            // Setting layoutParams again makes the view apply the changed margin and request a new
            // layout.
            view.layoutParams = lp
            Unit
        }
        2 -> {
            val evt = p1 as PageSelectedEvent
            val frag = target as DiscoverHomeFragment
            // Any position other than 1 scrolls to the top; when binding or scrollView is null,
            // nothing happens.
            if (evt.position != 1) frag.binding?.scrollView?.scrollTo(0, 0)
            Unit
        }
        3 -> {
            val sched = p1 as NotificationSchedule
            val owner = target as NotificationCandidateSelector
            // True when any main schedule shares the type; an empty mainSchedules list gives
            // false.
            NotificationScheduleConfig.mainSchedules.any { it.type == sched.type }
        }
        4 -> {
            val item = p1 as FreshRecipeHisoryData
            val act = target as RecipeHistoryAct
            // The history is reloaded for the activity's startTime, formatted by DateFormatter.
            act.loadDataByDate(DateFormatter.format(act.startTime))
            Unit
        }
        5 -> {
            // Reads every row of train_plan into models.
            val self = target as TrainPlanDaoImpl
            val stmt = (p1 as SQLiteConnection).prepare("SELECT * FROM train_plan")
            val bag = arrayListOf<TrainPlanModel>()
            try {
                // A missing column throws here, before any row is read, and the finally block
                // still closes the statement.
                val iC = getColumnIndexOrThrow(stmt, "planId")
                val iN = getColumnIndexOrThrow(stmt, "title")
                val iLN = getColumnIndexOrThrow(stmt, "titleI18n")
                val iS = getColumnIndexOrThrow(stmt, "part")
                val iLS = getColumnIndexOrThrow(stmt, "partI18n")
                val iD = getColumnIndexOrThrow(stmt, "intro")
                val iLD = getColumnIndexOrThrow(stmt, "introI18n")
                val iW = getColumnIndexOrThrow(stmt, "caloriesLevel")
                val iDay = getColumnIndexOrThrow(stmt, "sex")
                val iL = getColumnIndexOrThrow(stmt, "difficultyLevel")
                val iCat = getColumnIndexOrThrow(stmt, "cover")
                val iOrd = getColumnIndexOrThrow(stmt, "plan_order")
                val iTs = getColumnIndexOrThrow(stmt, "version")
                val iC2 = getColumnIndexOrThrow(stmt, "blogger")
                while (stmt.step()) {
                    val pm = TrainPlanModel()
                    pm.planId = stmt.getText(iC)
                    pm.name = stmt.getText(iN)
                    pm.localizedNames =
                        self.converters.fromJsonMap(if (stmt.isNull(iLN)) null else stmt.getText(iLN))
                    pm.subtitle = stmt.getText(iS)
                    pm.localizedSubtitles =
                        self.converters.fromJsonMap(if (stmt.isNull(iLS)) null else stmt.getText(iLS))
                    pm.description = stmt.getText(iD)
                    pm.localizedDescriptions =
                        self.converters.fromJsonMap(if (stmt.isNull(iLD)) null else stmt.getText(iLD))
                    // Column and field names differ: caloriesLevel fills weeks, sex fills
                    // daysPerWeek, difficultyLevel fills level, cover fills category, version
                    // fills updateTime and blogger fills coach; each long is narrowed by toInt.
                    pm.weeks = stmt.getLong(iW).toInt()
                    pm.daysPerWeek = stmt.getLong(iDay).toInt()
                    pm.level = stmt.getLong(iL).toInt()
                    pm.category = stmt.getText(iCat)
                    pm.planOrder = stmt.getLong(iOrd).toInt()
                    pm.updateTime = stmt.getLong(iTs)
                    pm.coach =
                        self.converters.fromJsonConfig(if (stmt.isNull(iC2)) null else stmt.getText(iC2))
                    bag += pm
                }
            } finally {
                // Closing in finally releases the statement even when a step or a converter
                // throws.
                stmt.close()
            }
            // An empty table gives an empty list.
            bag
        }
        6 -> {
            val b = p1 as ConfigFlags
            val f = target as TrainHomeWithMultipleFragment
            // Launches only while the fragment is attached and the flag is enabled.
            if (f.isAdded && b.isEnabled) {
                // Runs on the main dispatcher; failures go to PrintingExceptionHandler.
                f.lifecycleScope.launch(
                    Dispatchers.Main + PrintingExceptionHandler(CoroutineExceptionHandler.Key),
                    CoroutineStart.DEFAULT
                ) {
                    // TrainListLoader (another version's home list refresh) is left out; the page refreshes itself.
                }
            }
            Unit
        }
        else -> {
            val d = p1 as Int
            val f = target as TrainIntroActivity
            // Runs in the activity's lifecycleScope, so it is cancelled when the activity is
            // destroyed; failures go to PrintingExceptionHandler.
            f.lifecycleScope.launch(PrintingExceptionHandler(CoroutineExceptionHandler.Key)) {
                TrainIntroActivity.jumpToDay(f, d)
            }
            Unit
        }
    }
}
