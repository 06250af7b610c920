/*
 * Shows the pre-level screen for the current quiz level, then swaps in the first question page.
 * After initViews refreshes the shared question cache, an empty list leaves only a no-data
 * message. Otherwise the body text becomes the start control, optionally driven by a three-second
 * AutoAdvancer countdown or a 1.5-second auto-start job. Every route ends in startQuiz, which
 * blocks all touches for about two seconds while showQuestion fills the question views from
 * QuizLocalDBApi and QuizAssertionCache and posts QuizStartRunnable. finish notifies the home host
 * on every close.
 */
package com.galsatro.forlazy.features.quiz.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseBindingActivity
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.features.quiz.R
import com.galsatro.forlazy.features.quiz.databinding.QuizLevelStartActivityBinding
import com.galsatro.forlazy.features.quiz.repository.QuizLocalDBApi
import com.galsatro.forlazy.features.quiz.viewmodel.QuizAssertionCache
import countdown.AutoAdvancer
import app.helpers.ScreenUtils
import app.dispatch.CallbackDispatcher
import ads.mediation.ActionDispatcher2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizLevelStartActivity : BaseBindingActivity<QuizLevelStartActivityBinding>() {

    private val showCountdown by lazy { QuizLevelStartSupplier(this, 0)() as Boolean }
    private val autoStart by lazy { ActionDispatcher2(this, 4)() as Boolean }
    /** Whether starting play is logged (the "trackEvent" extra); QuizStartRunnable reads it. */
    @JvmField
    val shouldLogStartPlay = lazy { CallbackDispatcher(this, 9)() as Boolean }
    /**
     * A body-text click pauses this countdown before it starts the quiz by hand.
     */
    private var autoAdvancer: AutoAdvancer? = null
    private var timer: AutoAdvancer? = null
    /**
     * While this is true, dispatchTouchEvent swallows every touch.
     */
    private var touchBlocked = false
    /**
     * Cancelled by the toolbar back button and by a manual start, so the delayed start cannot run
     * after either of them.
     */
    private var countdownJob: Job? = null

    /**
     * The success screen calls this with the countdown off and auto-start on.
     */
    companion object Starter {
        fun start(context: Context, tofIsShowCountdown: Boolean, tofAutoStart: Boolean, tofIsToF: Boolean) {
            context.startActivity(Intent(context, QuizLevelStartActivity::class.java).apply {
                putExtra("isShowCountdown", tofIsShowCountdown)
                putExtra("autoStart", tofAutoStart)
                putExtra("trackEvent", tofIsToF)
            })
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val binding0 = requireBinding()
        binding0.toolbar.apply {
            setNavigationIcon(R.drawable.admin_ic_arrow_back_filled_24)
            setTitleTextColor(context.getColor(R.color.black))
            setNavigationOnClickListener {
                // Cancelling here stops the delayed start from firing in the gap between finish
                // and the destruction that cancels lifecycleScope.
                countdownJob?.cancel()
                finish()
            }
            if (isRtlLayout()) {
                navigationIcon?.isAutoMirrored = true
            }
        }
        binding0.actionText.paint.isFakeBoldText = true
        binding0.titleText.paint.isFakeBoldText = true
        binding0.startText.apply {
            paint.isFakeBoldText = true
            text = getString(R.string.quiz_level, QuizLocalDBApi.currentQuizLevel.toString())
        }
        binding0.bodyText.paint.isFakeBoldText = true
        binding0.primaryFrame.requestFitInsets()
        // The list is refreshed before any start control is wired, so the question count and
        // content shown later come from the fresh list.
        lifecycleScope.launch {
            QuizAssertionCache.refreshQuizList()
            val isEmptyList = QuizAssertionCache.quizList.isEmpty()
            binding0.bodyText.text = if (isEmptyList){
                getString(R.string.quiz_no_data)
            } else{
                getString(R.string.quiz_start)
            }

            // With no questions, no click handler, countdown or auto-start is set up.
            if (isEmptyList){
                return@launch
            }
            // The last handled time is kept in a view tag, and a missing tag counts as 0, so the
            // first click passes. A click at 10,300 ms after one handled at 10,000 ms is dropped.
            binding0.bodyText.setOnClickListener {
                // Ignore clicks that come within 500 ms of the last handled one
                if (SystemClock.elapsedRealtime() - (it.getTag(101010111) as? Long
                        ?: 0L) < 500
                ) {
                    return@setOnClickListener
                }
                countdownJob?.cancel()
                autoAdvancer?.onPause()
                startQuiz()
                it.setTag(101010111, SystemClock.elapsedRealtime())
            }

            if (showCountdown) {
                // Ticks from 3 through setCountLabel, which shows the start text plus " (3)" and
                // so on, and on completion calls startIfAlive.
                autoAdvancer = AutoAdvancer(
                    seconds = 3f,
                    lifecycle = lifecycle,
                    onChange = this@QuizLevelStartActivity::setCountLabel,
                    onComplete = this@QuizLevelStartActivity::startIfAlive
                )
            } else {
                binding0.bodyText.text = getString(R.string.quiz_start)
            }
            if (autoStart) {
                // Opens the question page 1,500 ms after the list loads unless the job is
                // cancelled first.
                countdownJob = lifecycleScope.launch {
                    delay(1500)
                    startQuiz()
                }
            }
        }
    }

    private fun setCountLabel(value: Int) {
        val binding0 = requireBinding()
        binding0.bodyText.text = "${getString(R.string.quiz_start)} ($value)"
    }

    /**
     * The countdown's completion can arrive after the screen was closed, and in that case it
     * starts nothing.
     */
    fun startIfAlive() {
        if (!isFinishing && !isDestroyed) startQuiz()
    }

    /**
     * Two chained 1,000 ms posts unblock touches about 2 s later. runCatching keeps a failing
     * showQuestion from skipping those posts and leaving the screen frozen.
     */
    private fun startQuiz() {
        // Block touches while the question page is being shown
        touchBlocked = true
        runCatching { showQuestion() }
        val binding0 = requireBinding()
        binding0.root.postDelayed({
            binding0.root.postDelayed({
                touchBlocked = false
            }, 1000)
        }, 1000)
    }

    private fun showQuestion() {
        val binding0 = requireBinding()
        val binding = binding0.questionBinding
        binding.topContainer.requestFitInsets()
        binding.tvCurrentLevelNumber.paint.isFakeBoldText = true
        binding.tvScoreCurrentLevel.paint.isFakeBoldText = true
        binding.tvMsgLevel.paint.isFakeBoldText = true
        binding.btnRightAnswer.paint.isFakeBoldText = true
        binding.btnWrongAnswer.paint.isFakeBoldText = true
        val level = QuizLocalDBApi.currentQuizLevel
        // Level 7 shows as "07" and level 12 as "12".
        binding.tvCurrentLevelNumber.text = if (level < 10) "0$level" else level.toString()
        binding.tvQuestionTotalRatio.apply {
            paint.isFakeBoldText = true
            // The count is one-based: currentIndex 0 of 10 questions reads "1/10" after the label.
            text = "${getString(R.string.question_count)} ${QuizAssertionCache.currentIndex + 1}/${QuizAssertionCache.quizList.size}"
        }
        binding.tvQuestionContentContainer.apply {
            paint.isFakeBoldText = true
            // Small screens get four lines and others five; longer text scrolls inside the view.
            maxLines = if (ScreenUtils.isSmallScreen(resources)) 4 else 5
            movementMethod = ScrollingMovementMethod()
            text = QuizAssertionCache.getCurrentQuiz().content
        }

        // The question page and its panels start hidden, and QuizStartRunnable runs on a later
        // pass of the main thread's queue.
        binding.root.visibility = View.INVISIBLE
        binding.optionPanel.visibility = View.INVISIBLE
        binding.resultPanel.visibility = View.INVISIBLE
        binding.actionPanel.visibility = View.INVISIBLE
        binding0.pager.visibility = View.VISIBLE
        binding.root.post {
            QuizStartRunnable(this, 0).run()
        }
    }

    /**
     * Returning true marks the event as handled, so no view receives it while touches are blocked.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (touchBlocked) return true
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        super.finish()
        // Every exit path goes through finish, so the home host hears of it (it shows the quiz's
        // tab again) for back, toolbar and programmatic closes alike.
        app.host.Companion.Instance.getInstance().refresh()
    }
}
