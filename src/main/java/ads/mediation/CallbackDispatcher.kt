/*
 * Bundles many small callbacks into one Function0: invoke switches on kind and runs the matching
 * action against target, casting target to the type that branch expects. The caller must pair each
 * kind with a target of that type, or the cast throws ClassCastException. Results differ by
 * branch. Some return Unit after side effects such as logging, posting events or showing ads, and
 * others return a value built from target. Any kind without its own branch treats target as an
 * array and returns its iterator.
 */
package ads.mediation

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import app.helpers.AdUtils
import app.config2.RefreshEvent
import analytics.EventLogger
import analytics.report.EventReporter
import eventbus.EventBus
import eventbus.FlowBus
import com.blankj.utilcode.util.ActivityUtils
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.R
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.fa.home.MainPageDialogController
import com.galsatro.forlazy.base.alarm.AlarmScheduler
import com.galsatro.forlazy.base.common.DatabaseEncryptionHelper
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.features.notification.landing.NotificationKnowledgeLandingDialog
import com.galsatro.forlazy.features.quiz.databinding.QuizLevelFailActivityBinding
import com.galsatro.forlazy.features.quiz.databinding.QuizLevelQuesActivityBinding
import com.galsatro.forlazy.features.quiz.databinding.QuizSingleQuesResultActivityBinding
import com.galsatro.forlazy.features.quiz.ui.QuizInProgressWithLevelActivity
import com.galsatro.forlazy.features.quiz.ui.QuizLevelFailActivity
import com.galsatro.forlazy.features.quiz.ui.QuizResultWithSingleActivity
import com.galsatro.forlazy.features.recipe.module.database.RecipeDatabase_Impl
import com.galsatro.forlazy.features.recipe.module.database.RpRecordHistoryDao_Impl
import com.galsatro.forlazy.features.report.ReportHomeFragment
import com.galsatro.forlazy.features.report.activity.WaterActivity
import com.galsatro.forlazy.features.setting.ui.AlarmSettingActivity
import com.galsatro.forlazy.features.train.TrainHomeFragment
import com.galsatro.forlazy.features.train.ui.TrainBloggerActivity
import com.galsatro.forlazy.features.train.ui.TrainCenterSaveUserActivity
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment
import com.galsatro.forlazy.features.train.ui.TrainResultActivity
import app.ads.AdStyle
import com.galsatro.forlazy.framework.ext.showAdInContainer
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.AdUnitConfig
import kotlin.jvm.functions.Function0
import train.adapter.TrainDayListProvider

/** Runs the action selected by [kind] against [target]. */
class CallbackDispatcher(val target: Any, val kind: Int) : Function0<Any?> {
    operator override fun invoke(): Any? = when (kind) {
        0 -> (target as BannerAdapter2).removeFromCache()
        1 -> (target as InterstitialAdapter2).removeFromCache()
        2 -> (target as RewardVideoAdapter).removeCachedAd()
        // Room's InvalidationTracker lambda (b): internal to the library, no public call.
        3 -> Unit
        4 -> DatabaseEncryptionHelper.createLazyValue(target as DatabaseEncryptionHelper)
        5 -> {
            run {
                // Logs the discover-diet exposure once, and only when at least half of the view's
                // height is on screen: a 200 px view with a 120 px visible rect passes (120 >=
                // 100), but with 80 px it does not.
                val fakeContent = (target as NestedScrollView).findViewById<View>(R.id.iv_discover_diet)
                if (fakeContent != null) {
                    val rect = Rect()
                    if (fakeContent.getGlobalVisibleRect(rect)) {
                        val height = rect.bottom - rect.top
                        if (height >= fakeContent.height * 0.5f) {
                            // The tag set below marks the view as already logged, so later scrolls
                            // do not log again.
                            if (fakeContent.getTag(997715863) == null) {
                                EventLogger.logBehavior("discover_diet_show", null)
                                fakeContent.setTag(997715863, true)
                            }
                        }
                    }
                }
            }
        }
        6 -> {
            val top = ActivityUtils.getTopActivity()
            // This is a case-sensitive class-name match, and a null top activity never matches, so
            // the flag is set only while the target's activity class is on top.
            if ((top?.javaClass?.name).equals((target as MainActivity).javaClass.name, false)) {
                AdUtils.enabledFlag = true
            }
            Unit
        }
        7 -> {
            EventLogger.logBehavior("first_open_closeall_homein", null)
            EventReporter.BusinessType.BusinessNo1.onBusiness()
            // This bare cast only checks the target's type and throws if it is wrong; its value is
            // not used.
            target as MainPageDialogController
            if (AdUnitConfig.hasValidUnit(1201)) {
                val event = RefreshEvent()
                val busType = BusType.Common
                val bus = FlowBus.getBus() as EventBus?
                if (bus != null) {
                    // Latest-only bus types go through postLatest and others through post. Both
                    // are keyed by RefreshEvent's class name with the bus type's sticky setting,
                    // and with no bus no event is sent.
                    if (busType.isLatest()) {
                        bus.postLatest(busType.isSticky(), RefreshEvent::class.java.name, event)
                    } else {
                        bus.post(busType.isSticky(), RefreshEvent::class.java.name, event)
                    }
                }
            }
            Unit
        }
        8 -> NotificationKnowledgeLandingDialog.showKnowledgeAd(target as NotificationKnowledgeLandingDialog)
        9 -> {
            val activity = target as QuizInProgressWithLevelActivity
            // Returns a map that sends true to the first question content view and false to the
            // second.
            mapOf(
                true to (activity.requireBinding() as QuizLevelQuesActivityBinding).qContentR1,
                false to (activity.requireBinding() as QuizLevelQuesActivityBinding).qContentR2,
            )
        }
        10 -> {
            // The ad shows only when its unit is configured and the native cooldown is over;
            // otherwise nothing happens and Unit is returned.
            if (AdUnitConfig.hasValidUnit(1903)) {
                if (AdShowManager.getInstance().isNativeCooldownOver()) {
                    val activity = target as QuizLevelFailActivity
                    val binding = activity.requireBinding() as QuizLevelFailActivityBinding
                    showAdInContainer(activity, 1903, binding.adContainer, AdStyle.STYLE_REPORT)
                }
            }
            Unit
        }
        11 -> {
            // Uses the same gate as kind 10, with its own unit and the result page's primary frame
            // as the container.
            if (AdUnitConfig.hasValidUnit(1913)) {
                if (AdShowManager.getInstance().isNativeCooldownOver()) {
                    val activity = target as QuizResultWithSingleActivity
                    val binding = activity.requireBinding() as QuizSingleQuesResultActivityBinding
                    showAdInContainer(activity, 1913, binding.primaryFrame, AdStyle.STYLE_REPORT)
                }
            }
            Unit
        }
        // Builds a new DAO over the given database on each call.
        12 -> RpRecordHistoryDao_Impl(target as RecipeDatabase_Impl)
        13 -> (target as ReportHomeFragment).showWeightDialog()
        14 -> {
            run {
                val act = target as WaterActivity
                // Returns the water time labels in this order as a fresh array.
                arrayOf(
                    act.getString(R.string.water_time_1),
                    act.getString(R.string.water_time_2),
                    act.getString(R.string.water_time_3),
                    act.getString(R.string.water_time_4),
                    act.getString(R.string.water_time_5),
                    act.getString(R.string.water_time_6),
                    act.getString(R.string.water_time_7),
                    act.getString(R.string.water_time_8),
                    act.getString(R.string.water_time_9),
                    act.getString(R.string.water_time_10),
                    act.getString(R.string.water_time_9),
                    act.getString(R.string.water_time_11),
                )
            }
        }
        15 -> {
            AlarmScheduler.factory.getInstance(target as AlarmSettingActivity)
        }
        // Returns an empty string when the fragment has no arguments or no title.
        16 -> {
            (target as TrainHomeFragment).arguments?.getString("title") ?: ""
        }
        17 -> {
            (target as TrainBloggerActivity).applyTheme()
        }
        // Defaults to false when the intent lacks the extra.
        18 -> {
            (target as TrainCenterSaveUserActivity).intent.getBooleanExtra("fromContinue", false)
        }
        // requireActivity throws if the fragment is not attached, and a new OneTimePrefs is built
        // on each call.
        19 -> OneTimePrefs(
            (target as TrainHomeWithMultipleFragment).requireActivity(),
        )
        20 -> {
            run {
                val typeExtra = "quiz"
                // Both logs carry the quiz type; the second is sent only when the result page was
                // reached from the workout list.
                EventLogger.logBehavior("workoutlist_finished_resultpage_click", typeExtra)
                val act = target as TrainResultActivity
                if (act.isFromWorkoutList) {
                    EventLogger.logBehavior("workoutlist_resultpage_click_jump", typeExtra)
                }
                // The quit flag is set before finish, so it is already true while the activity
                // finishes.
                act.resultQuitFlag = true
                act.finish()
            }
        }
        // Clears the provider's loaded flag and returns Unit.
        21 -> {
            (target as TrainDayListProvider).adLoaded = false
            Unit
        }
        else -> (target as Array<Any?>).iterator()
    }
}
