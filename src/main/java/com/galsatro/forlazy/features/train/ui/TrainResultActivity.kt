package com.galsatro.forlazy.features.train.ui

import ads.mediation.ActionDispatcher2
import ads.mediation.ActionRunner
import ads.mediation.ProviderSupplier
import ads.mediation.UiCallback
import analytics.EventLogger
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import app.dispatch.CallbackDispatcher
import app.reminder.OnceReminderDialog
import app.ui.util.ProgressFormatUtils
import com.blankj.utilcode.util.ActivityUtils
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.base.common.SportAlarmTime
import com.galsatro.forlazy.base.extention.roundToOneDecimal
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.base.tooler.IntPref
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.controller.TrainState
import com.galsatro.forlazy.features.train.databinding.TrainActivityFollowResultBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launcher.AdLauncherHolder
import unnamed.TrainResultQuitDialog
import workout.plan.PlanList
import kotlin.coroutines.Continuation

/**
 * The page after a finished workout (FinishWorkoutContinuation opens it): the day's time and
 * calories, the quiz card, the way to the alarm page, a reminder offer while the workout alarm is
 * off, and the recommended next plan offered on leaving.
 */
class TrainResultActivity : HiltRecipeModuleViewBindingActivity<TrainActivityFollowResultBinding>() {
    @JvmField val alarmDialogKeyPrefix = "train_result_notify_off_dialog_"
    @JvmField var isFromWorkoutList = false
    @JvmField var resultQuitFlag = false
    @JvmField var notifyPermissionPending = false
    @JvmField var quitRecommendation: PlanList.Plan? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The workout list is the intro page (the one HiltHomeViewBindingActivity); the result came
        // from it when it is still below.
        isFromWorkoutList = ActivityUtils.getActivityList().any { it is HiltHomeViewBindingActivity<*> }
        val day = TrainState.day
        with(binding) {
            txtTime.text = ProgressFormatUtils.formatMinutesSeconds(day.getTotalTime())
            // The calories the workout counted (finishWorkout), as the time is.
            txtCalo.text = day.actions.sumOf { it.realCalories }.roundToOneDecimal().toString()
            txtCountInLevel.text = (day.dayType + 1).toString()
            layoutResult.setOnClickListener(ResultAlarmClickListener(layoutResult, this@TrainResultActivity))
        }
        // The quiz's train-result entry card, as the train module hands it out.
        supportFragmentManager.beginTransaction().replace(binding.contentFrame.id, AdLauncherHolder.getInstance().createFragment {}).commit()
        lifecycleScope.launch { LoadRecommendDataCoroutine(this@TrainResultActivity)() }
        if (!NotificationIntervals.isSportAlarmNotificationEnabled()) {
            lifecycleScope.launch { NotificationOffDialogCoroutine.show(this@TrainResultActivity) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the system's notification settings: the permission asked for there is checked.
        ActionRunner(4, this, this).invoke()
    }

    override fun onBackPressed() {
        val plan = quitRecommendation
        // Without a plan to offer, or once the page is being left, back closes it.
        if (plan == null || resultQuitFlag) {
            super.onBackPressed()
            return
        }
        TrainResultQuitDialog.resultData = plan
        TrainResultQuitDialog.onPrimaryCallback = { ActionDispatcher2(this, 14).invoke() }
        TrainResultQuitDialog.onCloseCallback = { CallbackDispatcher(this, 12).invoke() }
        TrainResultQuitDialog().show(supportFragmentManager, TrainResultQuitDialog::class.java.simpleName)
    }

    companion object {
        @JvmField val companion = this
    }

    /** The reminder offered while the workout alarm is off, once a day (TrainResultKeyProvider). */
    object NotificationOffDialogCoroutine {
        @JvmField val notificationPref = IntPref("train_result_notify_off_shown_count", 0)

        suspend fun show(activity: TrainResultActivity) {
            OnceReminderDialog.showOnceReminder(
                activity.supportFragmentManager,
                activity,
                SportAlarmTime.hours,
                SportAlarmTime.minutes,
                activity.getString(R.string.train_guide_set_time),
                true,
                TrainResultKeyProvider(activity, 0).invoke() as String,
                { EventLogger.logBehavior("workoutlist_resultpage_notifyoff_show", null) },
                { dialog, minute, hour -> TrainResultCallback(activity, 0).invoke(dialog, minute, hour); Unit },
                { TrainResultKeyProvider(activity, 1).invoke() },
                UiCallback(activity, 9),
                ProviderSupplier(7)
            )
        }

        @JvmStatic
        fun trackNotifyOffShown() {
            notificationPref.setStoredValue(notificationPref.getStoredValue() + 1)
        }

        /**
         * The picked time turns the workout alarm on; without the notification permission it is
         * asked for. The dialog hands the minute before the 24-hour hour.
         */
        @JvmStatic
        fun onConfirmNotifyOff(activity: TrainResultActivity, dialog: OnceReminderDialog, minute: Int, hour: Int): Any {
            BooleanPref("notification_sport_alarm_enable", true).setStoredValue(true)
            SportAlarmTime.setTime(hour, minute)
            EventLogger.logBehavior("workoutlist_resultpage_notifyoff_set", null)
            dialog.confirm()
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                activity.notifyPermissionPending = true
                activity.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                )
            }
            return Unit
        }

        @JvmStatic
        fun onCloseClicked(activity: TrainResultActivity): Any {
            EventLogger.logBehavior("workoutlist_resultpage_notifyoff_close", null)
            return Unit
        }
    }

    object ResultCallbacks {
        /** The answer to the notification permission: the alarm stays on only when it was given. */
        @JvmStatic
        fun checkPermissionCallback(activity: TrainResultActivity, granted: Boolean) {
            activity.notifyPermissionPending = false
            if (!granted) {
                BooleanPref("notification_sport_alarm_enable", true).setStoredValue(false)
            }
            EventLogger.logBehavior("workoutlist_resultpage_notifyoff_permission", if (granted) "1" else "0")
        }
    }

    /** Launched (ActionRunner) on each return to the page; it answers only a pending permission. */
    class NotificationPermissionCheckCoroutine(
        private val activity: TrainResultActivity,
        private val target: TrainResultActivity,
        private val completion: Continuation<Unit>?
    ) : (CoroutineScope, Continuation<Unit>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            if (target.notifyPermissionPending) {
                ResultCallbacks.checkPermissionCallback(target, NotificationManagerCompat.from(activity).areNotificationsEnabled())
            }
            return Unit
        }
    }
}
