/*
 * Shows the result of a quiz opened from a notification: it reads the dialog arguments, looks up
 * quiz data in QuizConfigHolder, marks the answer right or wrong, and shows a native ad. The back
 * key, the close icon and the action row each call quit, which waits for an interstitial and
 * dismisses only when isAdFlowFinished accepts the result. quit sets quitFailed before it calls
 * dismiss, and dismiss reads the flag to post an AdsMarker on the Common bus. initView rebinds the
 * ad on each AdsMarker and on each resume. isFirstToday is set in initView and changes the action
 * row's label, its pulse and the callback that quit gets.
 */
package com.galsatro.forlazy.features.notification.landing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import analytics.report.EventReporter.BusinessType
import com.common.android.flowbus.bus.BusType
import com.common.android.flowbus.observeEvent
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.base.extention.getHostActivity
import com.galsatro.forlazy.base.extention.canPostNotifications
import com.galsatro.forlazy.base.extention.requestApplyInsetsWhenAttached
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.notification.controller.NotificationLandingDispatcher
import com.galsatro.forlazy.features.notification.controller.NotificationType
import com.galsatro.forlazy.features.notification.databinding.LayoutLandingQuizResultBinding
import com.galsatro.forlazy.framework.ext.AdShowResult
import com.galsatro.forlazy.framework.ext.ResumeObserver
import com.galsatro.forlazy.framework.ext.awaitInterstitial
import com.galsatro.forlazy.framework.ext.isAdFlowFinished
import com.galsatro.forlazy.myads.event.AdEventTracker
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.AdsMarker
import app.sheet.BindingDialogFragment
import eventbus.FlowBus
import java.time.LocalDate
import kotlinx.coroutines.launch
import quiz.QuizConfigHolder
import com.blankj.utilcode.util.StringUtils as StringResources
import analytics.EventLogger

class NotificationQuizResultDialog : BindingDialogFragment<LayoutLandingQuizResultBinding>() {

    /**
     * Created only on first use, which happens only in the first-today check in initView.
     */
    val prefsHolder = lazy { OneTimePrefs() }
    /**
     * Started on the action row only when isFirstToday is true, and stopped in dismiss.
     */
    val layoutHelper = PulseAnimator()
    /**
     * Written by quit after each interstitial, true only for AdShowResult.FAIL, and read by
     * dismiss.
     */
    var quitFailed = false
    var isFirstToday = false

    override fun initView(view: View) {

        EventLogger.logBehavior("resultpage_quiz_result", null)

        // A missing argument counts as false.
        isFirstToday = arguments?.getBoolean("isFirstTodayIn") ?: false
        // When the caller did not flag the first visit and notifications can't be posted, a
        // preference keyed by today's date decides. Only the first open on each calendar day sets
        // isFirstToday, because the key changes with the date.
        if (!isFirstToday && !Ktx.app.canPostNotifications()) {
            val okey = "notification_dialog_first_day_${LocalDate.now()}"
            with(prefsHolder.value) {
                if (!preferences.getBoolean(okey, false)) {
                    isFirstToday = true
                    EventLogger.logBehavior("resultpage_tdfirstclick", "quiz")
                    EventLogger.logBehavior("resultpage_tdfirstclick_show", "quiz")
                    preferences.edit { putBoolean(okey, true) }
                }
            }
        } else if (isFirstToday) {
            EventLogger.logBehavior("resultpage_tdfirstclick_show", "quiz")
        }

        dialog?.window?.apply {
            setDimAmount(0.8f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.argb(1, 22, 22, 27)))
        }

        // The back key is consumed on both key-down and key-up, so the default dismissal never
        // runs. quit runs only on ACTION_UP, so one press triggers one quit.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    quit(null)
                }
                return@setOnKeyListener true
            }
            false
        }

        binding?.run {
            clContent.requestApplyInsetsWhenAttached()

            ivClose.setOnClickListener {
                quit(null)
            }

            llAction.setOnClickListener {
                quit(null)
            }

            tvTitle.paint.isFakeBoldText = true
            tvCorrectAnswer.paint.isFakeBoldText = true
            tvResult.paint.isFakeBoldText = true

            // The map must hold non-null String values under title and content, or the casts
            // throw.
            with(getNotificationData()) {
                tvTitle.text = this["title"] as String
                tvContent.text = this["content"] as String
            }

            // At or below DENSITY_XHIGH (320 dpi) the content gets 4 lines, and above it 5 (for
            // example 480 dpi). ScrollingMovementMethod lets any extra text scroll.
            val isAtLeastNormal = requireContext().resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH
            tvContent.maxLines = if (isAtLeastNormal) 4 else 5
            tvContent.movementMethod = ScrollingMovementMethod()

            ivActionIcon.isVisible = true

            // Success means the two Boolean values are equal, so a user answer of false matches a
            // correct answer of false.
            val isAnswerCorrect = (getNotificationData()["userAnswer"] as Boolean) == (getNotificationData()["correctAnswer"] as Boolean)
            if (isAnswerCorrect) {
                ivResult.setImageResource(R.drawable.icon_landing_quiz_success)
                tvResult.text = getString(R.string.app_success)
                // uppercase applies only to the template with the answer text, not to the label
                // from getString, so the label keeps its case and the answer becomes uppercase.
                tvCorrectAnswer.text = getString(R.string.app_correct_answer) + " ${getNotificationData()["correctAnswerText"] as String}".uppercase()
                tvCorrectAnswer.setTextColor(requireContext().getColor(R.color.color_results_correct))
            } else {
                ivResult.setImageResource(R.drawable.icon_landing_quiz_failure)
                tvResult.text = getString(R.string.app_try_again)
                val corrent = getString(R.string.app_correct_answer) + " ${getNotificationData()["correctAnswerText"] as String}".uppercase()
                tvCorrectAnswer.text = corrent
                tvCorrectAnswer.setTextColor(requireContext().getColor(R.color.color_results_disastrous))
            }

            val isAtLeastNormal2 = requireContext().resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH
            tvContent.maxLines = if (isAtLeastNormal2) 4 else 5
            tvContent.movementMethod = ScrollingMovementMethod()
            // bindAd may hide the ad container, so each AdsMarker and each resume re-checks it.
            observeEvent<AdsMarker>(BusType.Common) { bindAd(this@NotificationQuizResultDialog, this@run) }
            ResumeObserver().observe(lifecycle) { bindAd(this@NotificationQuizResultDialog, this@run) }

            // On the first visit the action row gets its own listener that passes an empty lambda,
            // so quit skips the events it logs only when the callback is null.
            if (isFirstToday) {
                tvAction.text = StringResources.getString(R.string.quiz_result_quiz_settings, null)
                ivActionIcon.isVisible = false
                llAction.setOnClickListener {
                    quit {}
                }
                layoutHelper.start(llAction)
            }
        }
    }

    /**
     * The pulse is stopped before dismissing. If the last interstitial failed, an AdsMarker is
     * posted after dismissal.
     */
    override fun dismiss() {
        // The pulse is stopped first, so it does not keep running on a view that is going away.
        layoutHelper.stop()
        super.dismiss()
        if (quitFailed) {
            val event = AdsMarker()
            val scope = BusType.Common
            val core = FlowBus.getBus()
            // Chooses between post and postLatest from BusType.Common's flags. The event is keyed
            // by the AdsMarker class name.
            if (scope.isLatest) {
                core.postLatest(scope.isSticky, AdsMarker::class.java.name, event)
            } else {
                core.post(scope.isSticky, AdsMarker::class.java.name, event)
            }
        }
    }

    /**
     * A nonzero notificationId selects one map by type. A missing id or 0 falls back to
     * getAllMaps.
     */
    fun getNotificationData(): Map<String, Any?> {
        return if ((arguments?.getInt("notificationId") ?: 0) != 0) {
            QuizConfigHolder.getInstance().getMapByType(arguments?.getInt("notificationId") ?: 0)
        } else {
            QuizConfigHolder.getInstance().getAllMaps()
        }
    }

    /**
     * Runs in lifecycleScope. If the ad flow is not finished, nothing is dismissed and the dialog
     * stays open. The badge type comes from the notification_type argument, and a missing or
     * unknown name falls back to QUIZ. The callback runs after dismissal. A null callback also
     * logs the daily explore event and BusinessNo8.
     */
    fun quit(after: Function0<Unit>?) {
        lifecycleScope.launch {
            val result = requireActivity().awaitInterstitial(1809)
            quitFailed = result == AdShowResult.FAIL
            if (isAdFlowFinished(result)) {
                dismiss()
                NotificationLandingDispatcher.postBadgeEvent(
                    arguments?.getString("notification_type")?.let { it1 ->
                        runCatching { NotificationType.valueOf(it1) }.getOrNull()
                    } ?: NotificationType.QUIZ
                )
                after?.invoke()
                EventLogger.logBehavior("sum_discover_total_enter", "discover_pushclick_enter")

                if (after == null) {
                    AdEventTracker.logDailyOneTimeEvent("allcourse_explore_24h")
                    BusinessType.BusinessNo8.onBusiness()
                }
            }
        }
    }

    companion object {
        // Skips the native ad when an ad was requested less than 3 seconds ago.
        @JvmStatic
        fun bindAd(dialog: NotificationQuizResultDialog, binding: LayoutLandingQuizResultBinding) {
            // For example, a request 2500 ms ago hides the container, while 3001 ms shows it and
            // asks for ad 1808. The callback then sets visibility from whether the ad was shown.
            // If there is no host activity, the container stays visible and empty.
            if ((System.currentTimeMillis() - AdShowManager.getInstance().lastRequestTime) <= 3000L) {
                binding.adContainer.isVisible = false
            } else {
                binding.adContainer.isVisible = true
                val activity = dialog.getHostActivity()
                if (activity != null) {
                    AdShowManager.getInstance().showReportAd(1808, binding.adContainer, activity, true) { shown ->
                        binding.adContainer.isVisible = shown
                    }
                }
            }
        }
    }
}
