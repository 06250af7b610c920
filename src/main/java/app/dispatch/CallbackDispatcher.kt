/*
 * Turns a stored target object and an integer kind into one deferred action, so a single function
 * type can stand for many different callbacks. invoke casts the target to the type its kind
 * expects, then either returns a value or performs a side effect and returns Unit. The returned
 * values are a system service, a new DAO built over a database, or an intent flag. Kinds 6, 7 and
 * 10 only launch coroutines in the target's lifecycleScope, so invoke returns before that work
 * runs. Any kind outside 0 to 11 falls through to the result-page close.
 */
package app.dispatch

import android.app.AlarmManager
import android.content.Context
import ads.mediation.BiddingWorker
import ads.mediation.NativeAdAdapter3
import ads.mediation.NullAdHolder
import ads.mediation.SplashAdapter2
import analytics.EventLogger
import analytics.report.EventReporter
import com.galsatro.forlazy.base.alarm.AlarmScheduler
import com.galsatro.forlazy.base.common.LaunchDateTracker
import com.galsatro.forlazy.base.database.MyUserDd_Impl
import com.galsatro.forlazy.base.database.UserInfoDaoSupportImpl
import com.galsatro.forlazy.base.templatemodel.HydrationDatabase_Impl
import com.galsatro.forlazy.base.templatemodel.WaterIntakeDao_Impl
import com.galsatro.forlazy.fa.home.MainPageDialogController
import com.galsatro.forlazy.features.discover.ui.DiscoverSinglePlanActivity
import com.galsatro.forlazy.features.discover.ui.RefreshAdCoroutine
import com.galsatro.forlazy.features.quiz.ui.QuizInProgressWithSingleActivity
import com.galsatro.forlazy.features.quiz.ui.QuizLevelStartActivity
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct
import com.galsatro.forlazy.features.train.db.TrainActionIntroDao_Impl
import com.galsatro.forlazy.features.train.db.TrainDatabase_Impl
import com.galsatro.forlazy.features.train.ui.TrainResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * Function holding a target object and a kind; [invoke] runs the action
 * selected by the kind on that target.
 */
class CallbackDispatcher(
    @JvmField val callbackTarget: Any,
    @JvmField val callbackKind: Int
) : () -> Any? {

    /**
     * Every branch uses Kotlin's as cast, so a target whose type does not match its kind throws
     * ClassCastException rather than being skipped.
     */
    override fun invoke(): Any? {
        when (callbackKind) {
            0 -> {
                // The AlarmManager is looked up through the scheduler's appContext on each call,
                // not kept.
                return (callbackTarget as AlarmScheduler).appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            }
            1 -> {
                (callbackTarget as SplashAdapter2).removeCache()
                return Unit
            }
            2 -> {
                // No caller passes kind 2; the holder stands as NullAdHolder's one shared instance.
                return NullAdHolder.INSTANCE
            }
            3 -> {
                // pause() is NativeAdAdapter3's public call for its private removeCachedAd().
                (callbackTarget as NativeAdAdapter3).pause()
                return Unit
            }
            4 -> {
                // Kinds 4, 5 and 11 wrap the given database object in a new DAO instance on each
                // invoke.
                return UserInfoDaoSupportImpl(callbackTarget as MyUserDd_Impl)
            }
            5 -> {
                return WaterIntakeDao_Impl(callbackTarget as HydrationDatabase_Impl)
            }
            6 -> {
                // The daily notification report is sent only when checkAndUpdateLaunchDate(0)
                // returns true; the dialog update below runs either way.
                if (LaunchDateTracker.checkAndUpdateLaunchDate(0)) {
                    EventReporter.reportNotifyDaily()
                }
                val dialogController = callbackTarget as MainPageDialogController
                // No dispatcher is given, so the coroutine uses lifecycleScope's default, the main
                // thread, and is cancelled if the activity is destroyed first.
                dialogController.activity.lifecycleScope.launch { dialogController.updateNotificationState() }
                return Unit
            }
            7 -> {
                val discoverActivity = callbackTarget as DiscoverSinglePlanActivity
                discoverActivity.lifecycleScope.launch(Dispatchers.Main) { discoverActivity.refreshAd() }
                return Unit
            }
            8 -> {
                // Kinds 8 and 9 return a Boolean extra, and a missing key gives different
                // defaults: false for autoAnswer, true for trackEvent.
                return (callbackTarget as QuizInProgressWithSingleActivity).intent.getBooleanExtra("autoAnswer", false)
            }
            9 -> {
                return (callbackTarget as QuizLevelStartActivity).intent.getBooleanExtra("trackEvent", true)
            }
            10 -> {
                val recipeHomeAct = callbackTarget as RecipeHomeAct
                recipeHomeAct.lifecycleScope.launch(Dispatchers.Main) { recipeHomeAct.loadData() }
                return Unit
            }
            11 -> {
                return TrainActionIntroDao_Impl(callbackTarget as TrainDatabase_Impl)
            }
            else -> {
                // The close is logged before finish() is called on the activity.
                EventLogger.logBehavior("workoutlist_resultpage_recommendclose", null)
                (callbackTarget as TrainResultActivity).finish()
                return Unit
            }
        }
    }
}

/** Kind 6: the notification state is brought up to date through the controller's permission flow. */
private suspend fun MainPageDialogController.updateNotificationState() = MainPageDialogController.showDialogFlow(this)

/** Kind 7: on each resume the list's shown ad rows are refreshed. */
private fun DiscoverSinglePlanActivity.refreshAd() = RefreshAdCoroutine(this).invokeSuspend()
