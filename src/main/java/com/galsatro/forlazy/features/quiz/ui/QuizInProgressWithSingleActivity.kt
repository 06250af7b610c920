/*
 * Shows one true/false quiz assertion and then reveals whether the stored answer was right before
 * moving on to the result screen. On entry it logs analytics events, bolds the text views, sizes
 * the assertion text and blocks back navigation. When the autoAnswer extra is set, it waits one
 * second and runs navigateToResult. That method reads the correct and user flags from
 * AppUtils.getQuizAssertion, awaits revealAnswer's animation, then starts
 * QuizResultWithSingleActivity and finishes. Otherwise two click listeners launch
 * setAnswerCoroutine with true or false on lifecycleScope, each throttled by a timestamp kept in a
 * view tag.
 */
package com.galsatro.forlazy.features.quiz.ui

import analytics.EventLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.ui.util.ShakeAnimator
import base.BaseBindingActivity
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.features.quiz.databinding.QuizSingleQuesActivityBinding
import com.galsatro.forlazy.myads.event.AdEventTracker
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import analytics.report.EventReporter
import app.helpers.ScreenUtils
import unnamed.QuizLottieDialog
import app.util.AppUtils

class QuizInProgressWithSingleActivity :
    BaseBindingActivity<QuizSingleQuesActivityBinding>() {

    /**
     * Read once, on first access, from the launch intent. Launcher.start sets it, and a missing
     * extra gives false.
     */
    private val autoAnswer by lazy {
        intent.getBooleanExtra("autoAnswer", false)
    }

    /**
     * Keyed by answer value so revealAnswer can reach the correct side with map[correct] and the
     * other side with map[!correct]. It is lazy because binding must exist before first access.
     */
    private val optionIcons by lazy {
        mapOf(
            true to binding.firstImage,
            false to binding.secondImage
        )
    }

    /**
     * Same keying as optionIcons: the label for the correct answer is kept at full opacity and the
     * other is dimmed.
     */
    private val optionLabels by lazy {
        mapOf(
            true to binding.optionThreeText,
            false to binding.optionTwoText
        )
    }

    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
        EventLogger.logBehavior("sum_tof_total_enter", null)

        EventReporter.BusinessType.BusinessNo7.onBusiness()
        EventReporter.reportLaunch()
        EventLogger.logBehavior("tof_singlepage_answerpage_enter", null)
        AdEventTracker.logDailyOneTimeEvent("corefeature_use_24h")

        initTextViews()
        requestFitInsets(binding.thirdFrame)
        setBackPressBehavior()
        resolveAndShowQuestion()

        // In auto mode no click listeners are attached, so the user cannot answer. The reveal runs
        // after one second, and it is cancelled with lifecycleScope if the activity is destroyed
        // first.
        if (autoAnswer) {
            lifecycleScope.launch {
                delay(1000L)
                navigateToResult()
            }
        } else {
            // The true answer is bound to optionThreeText and the false answer to questionText.
            binding.optionThreeText.setOnClickListener(
                TrueAnswerClickListener(binding.optionThreeText, this)
            )
            binding.questionText.setOnClickListener(
                FalseAnswerClickListener(binding.questionText, this)
            )
        }
    }

    private fun initTextViews() {
        val titles = listOf(
            binding.optionTwoText,
            binding.optionOneText,
            binding.optionThreeText,
            binding.questionText
        )
        for (tv in titles) {
            tv.paint.isFakeBoldText = true
        }
    }

    private fun resolveAndShowQuestion() {
        // Large screens get 4 lines and others get 5; longer text scrolls through the
        // ScrollingMovementMethod set below.
        val resource = if (ScreenUtils.isLargeScreen(binding.optionOneText.resources)) {
            4
        } else {
            5
        }
        binding.optionOneText.maxLines = resource
        binding.optionOneText.movementMethod = ScrollingMovementMethod()
        // A null assertion or null content shows an empty string.
        binding.optionOneText.text = AppUtils.getQuizAssertion()?.content.orEmpty()
    }

    class TrueAnswerClickListener(
        private val targetView: TextView,
        private val activity: QuizInProgressWithSingleActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Ignore clicks within 500 ms of the previous one
            val lastClickTime = targetView.getTag(101010111) as? Long ?: 0L
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < 500L) return

            activity.lifecycleScope.launch { activity.setAnswerCoroutine(true) }

            targetView.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    class FalseAnswerClickListener(
        private val targetView: TextView,
        private val activity: QuizInProgressWithSingleActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Ignore clicks within 500 ms of the previous one
            val lastClickTime = targetView.getTag(101010111) as? Long ?: 0L
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < 500L) return

            activity.lifecycleScope.launch { activity.setAnswerCoroutine(false) }

            targetView.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    suspend fun navigateToResult() {
        val assertion = AppUtils.getQuizAssertion()
        // With no assertion both flags fall back to false, which revealAnswer treats as a match.
        val isCorrect = assertion?.correctAnswerFlag ?: false
        val userCorrect = AppUtils.getQuizAssertion()?.userAnswerFlag ?: false
        revealAnswer(isCorrect, userCorrect)
        
        startActivity(
            Intent(this@QuizInProgressWithSingleActivity, QuizResultWithSingleActivity::class.java)
        )
        finish()
    }

    /**
     * correct is the right answer and correctly is the user's answer, and the result is true when
     * they match. The method suspends until the animation ends, so the caller opens the next
     * screen only afterwards.
     */
    private suspend fun revealAnswer(correct: Boolean, correctly: Boolean): Boolean {
        
        optionIcons[correct]?.apply {
            visibility = View.VISIBLE
            setImageResource(if (correct == correctly) 2131231811 else 2131231810)
        }
        
        optionIcons[!correct]?.visibility = View.GONE
        
        optionLabels[correct]?.alpha = 1f
        optionLabels[!correct]?.alpha = 0.5f

        return if (correct == correctly) {
            // Suspends until QuizLottieDialog calls onFinished. If that callback never runs, the
            // coroutine waits until lifecycleScope is cancelled.
            suspendCancellableCoroutine { continuation ->
                val dialog = QuizLottieDialog()
                dialog.onFinished = {
                    continuation.resume(true)
                }
                dialog.addFragmentSafely(manager = supportFragmentManager)
            }
            delay(300L)
            true
        } else {
            
            (optionIcons[correct]?.parent as? ViewGroup)?.let { ShakeAnimator.shake(it) }
            delay(1000L)
            false
        }
    }

    private fun setBackPressBehavior() {
        onBackPressedDispatcher.addCallback(
            BackPressCallback(true)
        )
    }

    /**
     * isAutoClicked becomes the autoAnswer extra read by the activity.
     */
    object Launcher {
        fun start(context: Context, isAutoClicked: Boolean) {
            val intent = Intent(context, QuizInProgressWithSingleActivity::class.java)
            intent.putExtra("autoAnswer", isAutoClicked)
            context.startActivity(intent)
        }
    }

    /**
     * Enabled from creation with an empty handler, so it consumes every back press.
     */
    class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            // Back navigation is blocked while a question is shown
        }
    }
}
