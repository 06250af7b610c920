/*
 * Shows a notification's quiz question in a dimmed dialog, records the answer and hands off to a
 * result dialog. initView picks the quiz config by notificationId: a nonzero id selects that
 * type's map, and zero selects the combined maps. It wires the true and false buttons to onAnswer
 * and refreshes the banner on each resume and each AdsMarker event. Skip and back both go through
 * quit, which waits for an interstitial before dismissing. dismiss re-posts an AdsMarker when that
 * interstitial failed, so observers on the Common bus can react.
 */
package com.galsatro.forlazy.features.notification.landing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.EventLogger
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.extention.canPostNotifications
import com.galsatro.forlazy.base.extention.getHostActivity
import com.galsatro.forlazy.base.extention.requestApplyInsets
import com.common.android.flowbus.observeEvent
import com.galsatro.forlazy.features.notification.controller.NotificationLandingDispatcher
import com.galsatro.forlazy.features.notification.controller.NotificationType
import com.galsatro.forlazy.features.notification.databinding.LayoutLandingQuizBinding
import com.galsatro.forlazy.framework.ext.AdShowResult
import com.galsatro.forlazy.framework.ext.LifecycleBinder
import com.galsatro.forlazy.framework.ext.awaitInterstitial
import com.galsatro.forlazy.framework.ext.isAdFlowFinished
import com.galsatro.forlazy.myads.event.AdEventTracker
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.AdsMarker
import eventbus.FlowBus
import kotlinx.coroutines.launch
import quiz.QuizConfigHolder
import analytics.report.EventReporter
import app.sheet.BindingDialogFragment
import java.time.LocalDate

/**
 * Landing page for the quiz notification.
 */
class NotificationQuizLandingDialog : BindingDialogFragment<LayoutLandingQuizBinding>() {

    /**
     * Set by quit from the interstitial result and read by dismiss; it stays false when the dialog
     * closes through onAnswer.
     */
    private var adFailed = false

    /**
     * Lazy, so OneTimePrefs is only built when notifications cannot be posted and the daily check
     * runs.
     */
    private val prefsHolder = lazy { OneTimePrefs() }

    /**
     * True only on the first opening of the day while notification permission is missing;
     * forwarded to the result dialog as isFirstTodayIn.
     */
    private var firstTodayIn = false

    /**
     * Falls back to 0 when arguments are absent; 0 selects the general quiz path in initView and
     * onAnswer.
     */
    val notificationId: Int
        get() = arguments?.getInt("notificationId") ?: 0

    override fun initView(view: View) {
        EventLogger.logBehavior("resultpage_quiz_answer", null)
        if (!Ktx.app.canPostNotifications()) {
            val prefs = prefsHolder.value.preferences
            // LocalDate.toString gives the ISO year-month-day form, so the flag resets each
            // calendar day; keys from earlier days remain stored.
            val key = "notification_dialog_first_day_${LocalDate.now()}"
            if (!prefs.getBoolean(key, false)) {
                firstTodayIn = true
                EventLogger.logBehavior("resultpage_tdfirstclick", "quiz")
                prefs.edit { putBoolean(key, true) }
            }
        }

        dialog?.window?.apply {
            setDimAmount(0.8f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Background alpha is 1 of 255, so the 0.8 dim does nearly all the darkening.
            setBackgroundDrawable(ColorDrawable(Color.argb(0x01, 0x16, 0x16, 0x1B)))
        }

        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back is consumed on both down and up, but quit runs only on ACTION_UP, so one
                // press starts one quit.
                if (event.action == KeyEvent.ACTION_UP) {
                    quit()
                }
                true
            } else {
                false
            }
        }

        binding?.apply {
            requestApplyInsets(layoutTop)
            uSkip.setOnClickListener { quit() }
            tLabel.paint.isFakeBoldText = true
            tQuiz.paint.isFakeBoldText = true
            tTrue.paint.isFakeBoldText = true
            tFalse.paint.isFakeBoldText = true

            val quizConfig = if (notificationId != 0) {
                QuizConfigHolder.getInstance().getMapByType(notificationId)
            } else {
                QuizConfigHolder.getInstance().getAllMaps()
            }
            // The chosen map must hold a String under "title", or the cast throws.
            tQuiz.text = quizConfig["title"] as String

            tTrue.setOnClickListener { onAnswer(true) }
            tFalse.setOnClickListener { onAnswer(false) }

            observeEvent<AdsMarker>(BusType.Common) { updateBannerAd(this@apply) }

            // Refreshes the banner on every ON_RESUME, including returns from a full-screen ad.
            LifecycleBinder().bind(lifecycle) { _: LifecycleOwner, event: Lifecycle.Event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    updateBannerAd(this@apply)
                }
            }
        }
    }

    override fun dismiss() {
        // The dialog is dismissed before the failure marker is posted.
        super.dismiss()

        if (adFailed) {
            // Tell listeners that the quit ad could not be shown
            val event = AdsMarker()
            val busType = BusType.Common
            FlowBus.getBus().let { bus ->
                if (busType.isLatest) {
                    // Whether the event is posted as latest or as a plain post, and whether it is
                    // sticky, comes from the BusType flags.
                    bus.postLatest(busType.isSticky, AdsMarker::class.java.name, event)
                } else {
                    bus.post(busType.isSticky, AdsMarker::class.java.name, event)
                }
            }
        }
    }

    private fun onAnswer(isTrue: Boolean) {
        lifecycleScope.launch {
            // A nonzero id schedules a reminder for that type with the answer; zero updates the
            // general quiz state.
            if (notificationId != 0) {
                QuizConfigHolder.getInstance().scheduleReminder(notificationId, isTrue)
            } else {
                QuizConfigHolder.getInstance().updateState(isTrue)
            }

            EventLogger.logBehavior("resultpage_quiz_answer_click", null)
            // Values are copied before the dialogs close, because parentFragmentManager throws
            // once this fragment is detached.
            val fragmentManager = parentFragmentManager
            val notificationId = notificationId
            val firstTodayIn = firstTodayIn
            val type = notificationType()

            NotificationLandingDispatcher.dismissLandingDialogs(fragmentManager)
            NotificationQuizResultDialog()
                .apply {
                    arguments = Bundle().apply {
                        putInt("notificationId", notificationId)
                        putBoolean("isFirstTodayIn", firstTodayIn)
                        putString("notification_type", type.name)
                    }
                }
                .addFragmentSafely(fragmentManager)

            dismiss()
        }
    }

    fun quit() {
        lifecycleScope.launch {
            // Suspends until the interstitial flow for 1809 ends.
            val adResult = requireActivity().awaitInterstitial(1809)
            adFailed = adResult == AdShowResult.FAIL
            // Only a finished ad flow dismisses and logs; otherwise the dialog stays open for
            // another attempt.
            if (isAdFlowFinished(adResult)) {
                dismiss()
                EventLogger.logBehavior("sum_discover_total_enter", "discover_pushclick_enter")
                NotificationLandingDispatcher.postBadgeEvent(notificationType())
                EventReporter.BusinessType.BusinessNo8.onBusiness()
                AdEventTracker.logDailyOneTimeEvent("allcourse_explore_24h")
            }
        }
    }

    /**
     * Defaults to QUIZ when the argument is missing or not an enum name; for example, "FOO" makes
     * valueOf throw, and runCatching turns that into null.
     */
    private fun notificationType(): NotificationType {
        return arguments?.getString("notification_type")?.let {
            runCatching { NotificationType.valueOf(it) }.getOrNull()
        } ?: NotificationType.QUIZ
    }

    /**
     * Static bridge that delegates to the private instance method for callers holding a dialog and
     * its binding.
     */
    companion object {
        /** The banner refresh as the landing dispatchers call it (LandingActionRunner 2). */
        @JvmStatic
        fun updateBannerAd(dialog: NotificationQuizLandingDialog, binding: LayoutLandingQuizBinding) = dialog.updateBannerAd(binding)
    }

    private fun updateBannerAd(binding: LayoutLandingQuizBinding) {
        // Hide the banner when an ad was requested within the last 3 seconds
        val now = System.currentTimeMillis() - AdShowManager.getInstance().lastRequestTime <= 3000L
        // If the last request was 2000 ms ago, 2000 ≤ 3000 holds, so the banner stays hidden until
        // the next resume or AdsMarker event.
        if (now) {
            binding.layoutAd.isVisible = false
            return
        }

        binding.layoutAd.isVisible = true
        // With no host activity, the layout is left visible and no ad is requested.
        getHostActivity()?.let {
            // The callback hides the layout again when no ad was shown.
            AdShowManager.getInstance().showReportAd(1808, binding.layoutAd, it, true) { shown ->
                binding.layoutAd.isVisible = shown
            }
        }
    }
}
