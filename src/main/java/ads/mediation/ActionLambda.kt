/*
 * Implements one function object that runs one of many unrelated callbacks, chosen by the id fixed
 * at construction. The bridge holds the captured receiver (an activity, fragment, view, binding,
 * bind function or language code), and the argument of invoke is the value the caller supplies.
 * Each branch casts both to the types it needs, so pairing an id with the wrong bridge or argument
 * throws ClassCastException. Branches run only for their side effects and return Unit, or they
 * return a value: a Callable result, a ViewBinding, a Boolean, or a QuizAssertionModel or null.
 */
package ads.mediation

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.lifecycle.lifecycleScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.viewbinding.ViewBinding
import analytics.EventLogger
import analytics.report.EventReporter
import app.stats.EventSender
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.features.discover.DiscoverHomeFragment
import com.galsatro.forlazy.features.notification.controller.NotificationLandingDispatcher
import com.galsatro.forlazy.features.notification.controller.NotificationSchedule
import com.galsatro.forlazy.features.notification.controller.NotificationType
import com.galsatro.forlazy.features.notification.databinding.LayoutLandingQuizResultBinding
import com.galsatro.forlazy.features.recipe.module.entity.FreshPlanPage
import com.galsatro.forlazy.features.recipe.module.entity.FreshRecipleHomeEvent
import com.galsatro.forlazy.features.recipe.module.ui.RecipeCardContainerFragment
import com.galsatro.forlazy.features.recipe.module.ui.RecipePlanAct
import com.galsatro.forlazy.features.train.TrainHomeFragment
import com.galsatro.forlazy.features.train.databinding.TrainActivityFollowNewBinding
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import com.galsatro.forlazy.features.train.ui.TrainActionActivity
import com.galsatro.forlazy.features.train.ui.TrainBloggerActivity
import app.config2.ConfigFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import quiz.QuizConfigHolder
import refresh.HomeRefreshEvent
import com.galsatro.forlazy.fa.helper.LaunchState
import java.util.concurrent.Callable

/**
 * The id never changes, so one instance always runs the same branch, and bridge is typed Any?
 * because each branch reads it as a different type.
 */
class ActionLambda(
    val bridge: Any?,
    val id: Int,
) : (Any?) -> Any? {
    /**
     * The value of the when is the result of the call, so each branch's last expression decides
     * what the caller gets back.
     */
    override operator fun invoke(it: Any?): Any? = when (id) {
        0 -> {
            // A null info or one that AdValidator.isValid rejects is skipped silently, with no
            // scene recorded.
            val info = it as AdReportInfo?
            if (info != null && AdValidator.isValid(info)) {
                (bridge as EventReporter.AdPlacement).scene(info.adUnitId)
            }
            Unit
        }

        1 -> {
            // CoroutinesRoom.execute's block: the callable runs on the connection Room hands in.
            (bridge as Callable<*>).call()
        }

        2 -> {
            // RoomDatabase's own lambda (e): internal to Room, no public call.
            Unit
        }

        3 -> {
            // RoomRawQuery's binding step: the query's bind function runs on the statement.
            @Suppress("UNCHECKED_CAST")
            (bridge as (SQLiteStatement) -> Unit)(it as SQLiteStatement)
        }

        4 -> {
            // Inflates the binding class through its static inflate(LayoutInflater)
            (it as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, bridge as LayoutInflater) as ViewBinding
        }

        5 -> {
            val insets = it as Insets
            val view = bridge as View
            // The cast is not safe, so a view whose params are not MarginLayoutParams throws here.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // The inset is added to the current margin, so each call adds it again: a margin of 8
            // with a top inset of 24 becomes 32, and a second call makes it 56.
            params.topMargin += insets.top
            // Assigning the params back makes the view lay out again with the new margin.
            view.layoutParams = params
            Unit
        }

        6 -> {
            val flags = it as ConfigFlags
            // Both conditions must hold: an active but blocked flag set does nothing.
            if (!flags.isBlocked && flags.isActive) {
                val binding = (bridge as DiscoverHomeFragment).binding
                if (binding != null) {
                    // The work is posted to the root layout, so it runs after the current frame
                    // rather than inside this callback.
                    binding.rootLayout.post(androidx.appcompat.widget.e0_2(binding, 15))
                }
            }
            Unit
        }

        7 -> {
            val tabIndex = it as Int
            val type = NotificationLandingDispatcher.getNotificationType(bridge as Intent)
            // The prefix check is case-sensitive, so a type named "WIDGET…" logs "widget", any
            // other non-null type logs "push", and a null type logs nothing.
            if (type != null && type.name.startsWith("WIDGET", false)) {
                if (OneTimePrefs.isTrackingEnabled()) {
                    EventLogger.logBehavior("track_app_show", "widget")
                }
            } else if (type != null) {
                if (OneTimePrefs.isTrackingEnabled()) {
                    EventLogger.logBehavior("track_app_show", "push")
                }
            }
            // Only the types listed in resetTypes mark the launch as not normal, and the flag is
            // never set back to true here.
            if (type != null && NotificationLandingDispatcher.resetTypes.contains(type)) {
                LaunchState.isNormalLaunch = false
            }
            // The tab index is posted whatever the notification type, even when the intent holds
            // none.
            QuizConfigHolder.getInstance().postTabIndex(tabIndex, true)
            Unit
        }

        // Returns true only when the schedule's type equals the captured type, which suits this
        // instance as a filter predicate.
        8 -> {
            (it as NotificationSchedule).type == bridge as NotificationType
        }

        9 -> {
            // Only true clears the horizontal margins, and false leaves them as they are rather
            // than restoring them; params that are not margin params are skipped.
            if (it as Boolean) {
                val view = bridge as FrameLayout
                val params = view.layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null) {
                    params.marginStart = 0
                    params.marginEnd = 0
                    view.layoutParams = params
                }
            }
            Unit
        }

        10 -> {
            // Same rule as the FrameLayout branch, applied to clContent of the quiz result
            // binding.
            if (it as Boolean) {
                val binding = bridge as LayoutLandingQuizResultBinding
                val params = binding.clContent.layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null) {
                    params.marginStart = 0
                    params.marginEnd = 0
                    binding.clContent.layoutParams = params
                }
            }
            Unit
        }

        11 -> {
            // Loads one random attract quiz for the given language
            val langCode = bridge as String
            // The try/finally closes the statement even when a column lookup or a read throws.
            val statement = (it as SQLiteConnection)
                .prepare("SELECT * FROM quiz_assertion WHERE langCode = ? AND isAttract = ? ORDER BY RANDOM() LIMIT 1")
            try {
                statement.bindText(1, langCode)
                // isAttract is stored as an integer, so true is bound as 1.
                statement.bindLong(2, 1L)
                // Each column index is resolved by name once, before stepping, and a missing
                // column throws.
                val quizIdIndex = getColumnIndexOrThrow(statement, "quizId")
                val titleIndex = getColumnIndexOrThrow(statement, "title")
                val contentIndex = getColumnIndexOrThrow(statement, "content")
                val langCodeIndex = getColumnIndexOrThrow(statement, "langCode")
                val isAttractIndex = getColumnIndexOrThrow(statement, "isAttract")
                val isSplashAttractIndex = getColumnIndexOrThrow(statement, "isSplashAttract")
                val difficultyLevelIndex = getColumnIndexOrThrow(statement, "difficultyLevel")
                val correctAnswerIndex = getColumnIndexOrThrow(statement, "correctAnswer")
                val userAnswerIndex = getColumnIndexOrThrow(statement, "userAnswer")
                // LIMIT 1 means at most one row, and no match for the language returns null.
                if (statement.step()) {
                    val model = QuizAssertionModel()
                    model.quizId = statement.getText(quizIdIndex)
                    model.title = statement.getText(titleIndex)
                    model.content = statement.getText(contentIndex)
                    model.langCode = statement.getText(langCodeIndex)
                    // Any nonzero integer reads as true, so a stored 2 also gives true.
                    model.isAttract = statement.getLong(isAttractIndex).toInt() != 0
                    model.isSplashAttract = statement.getLong(isSplashAttractIndex).toInt() != 0
                    model.difficultyLevel = statement.getLong(difficultyLevelIndex).toInt()
                    model.correctAnswer = statement.getText(correctAnswerIndex)
                    // userAnswer is the only column checked for NULL, and the other text columns
                    // are read directly.
                    if (statement.isNull(userAnswerIndex)) {
                        model.userAnswer = null
                    } else {
                        model.userAnswer = statement.getText(userAnswerIndex)
                    }
                    model
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }

        12 -> {
            // The cast only checks the event's type, and its contents are not used.
            it as FreshRecipleHomeEvent
            val fragment = bridge as RecipeCardContainerFragment

            // Launched in the fragment's lifecycleScope, so the refresh is cancelled if the
            // fragment is destroyed first.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.refreshRecipeHome()
            }
            Unit
        }

        13 -> {
            it as FreshPlanPage
            val act = bridge as RecipePlanAct

            // The adapter is redrawn and the same day is selected again before prepareData runs in
            // a coroutine, so the UI updates before the data reloads.
            act.dateAdapter.notifyDataSetChanged()
            act.setSelectedDay(act.selectedDay)
            act.lifecycleScope.launch {
                act.prepareData()
            }
            Unit
        }

        14 -> {
            val event = it as HomeRefreshEvent
            val fragment = bridge as TrainHomeFragment
            // The header collapses with animation, but only while the fragment still has a
            // binding.
            if (event.collapseHeader) {
                val binding = fragment.binding
                if (binding != null) {
                    binding.appBarLayout.setExpanded(false, true)
                }
            }
            if (event.enterDietFromWorkout || event.enterDiet) {
                // TrainHomeFragment holds no home controller to reload any more (homeController).
            }
            // Coming from a workout result also requests a refresh and records the diet entry,
            // besides switching the tab.
            if (event.enterDietFromWorkout) {
                val holder = QuizConfigHolder.getInstance()
                // Tab 1 is chosen here and below; when both flags are set, the tab is posted twice.
                holder.postTabIndex(1, false)
                holder.postRefreshEvent()
                EventLogger.logBehavior("sum_diet_total_enter", "diet_enter_workoutresult")
                EventReporter.BusinessType.BusinessNo6.onBusiness()
                EventSender.instance.sendPending(-102)
            }
            if (event.enterDiet) {
                QuizConfigHolder.getInstance().postTabIndex(1, false)
            }
            Unit
        }

        15 -> {
            val count = it as Int
            val activity = bridge as TrainActionActivity
            // The start sound plays only on the tick whose count is 3.
            if (count == 3) {
                activity.viewModel.audioPlayer().play("begin.mp3")
            }
            (activity.binding as TrainActivityFollowNewBinding).previewLayout.previewCountText.text = count.toString()
            if (count < 10.0f) {
                // No per-tick step of the preview stands in TrainActionActivity (onCountdownTick).
            }
            Unit
        }

        else -> {
            // Every id outside 0 to 15 lands here; the activity finishes whenever the flags are
            // not blocked, and isActive is not checked.
            val flags = it as ConfigFlags
            if (!flags.isBlocked) {
                (bridge as TrainBloggerActivity).finish()
            }
            Unit
        }
    }
}
