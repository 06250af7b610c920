/*
 * Runs one level of a true/false quiz: it shows the current question from QuizAssertionCache,
 * restarts a timed progress animation for each question and takes the answer from the right or
 * wrong button. A tap pauses the progress, stores the answer through QuizLocalDBApi and plays
 * feedback. A wrong pick shakes the row, waits one second and opens QuizResultWithLevelActivity. A
 * correct pick waits for a QuizLottieDialog to finish, then shows the next question, or opens
 * QuizLevelSucActivity after the last one. The answerInProgress flag and a per-button click
 * timestamp let only one answer be handled at a time, and back presses are swallowed so the level
 * ends only through these paths.
 */
package com.galsatro.forlazy.features.quiz.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.method.ScrollingMovementMethod
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.room.c_2
import app.progress.ProgressAnimator
import app.progress.ProgressUpdateListener
import app.ui.util.ShakeAnimator
import app.user.UpdateUserAction
import app.helpers.ScreenUtils
import base.BaseBindingActivity
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.extention.runWithUtils
import com.galsatro.forlazy.features.quiz.R
import com.galsatro.forlazy.features.quiz.databinding.QuizLevelQuesActivityBinding
import com.galsatro.forlazy.features.quiz.repository.QuizLocalDBApi
import com.galsatro.forlazy.features.quiz.viewmodel.QuizAssertionCache
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.QuizLottieDialog
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

class QuizInProgressWithLevelActivity : BaseBindingActivity<QuizLevelQuesActivityBinding>() {

    private var progressAnimator: ProgressAnimator? = null

    /**
     * The key is the answer Boolean: true selects the row tied to the right-answer button and
     * false the wrong-answer one, so the chosen row and its opposite are looked up by negating the
     * answer.
     */
    private val imageViews: Map<Boolean, AppCompatImageView> by lazy {
        mapOf(
            true to B().iHeadIconR1, false to B().iHeadIconR2
        )
    }
    private val textViews: Map<Boolean, AppCompatTextView> by lazy {
        mapOf(
            true to B().qContentR1, false to B().qContentR2
        )
    }

    private val initialized = AtomicBoolean(false)

    /**
     * It is set by compareAndSet before handleAnswer launches and cleared in its finally block, so
     * a tap made during the animations or the dialog is dropped even after the 500 ms window has
     * passed.
     */
    private val answerInProgress = AtomicBoolean(false)

    @SuppressLint("SetTextI18n")
    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {

        // The empty handler consumes every back press, so the level cannot be left halfway through
        // with the back button.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // disable back
                }
            })

        B().tvCurrentLevelNumber.paint.isFakeBoldText = true
        B().tvScoreCurrentLevel.paint.isFakeBoldText = true
        B().tvMsgLevel.paint.isFakeBoldText = true
        B().tvQuestionTotalRatio.paint.isFakeBoldText = true
        B().tvQuestionContentContainer.paint.isFakeBoldText = true
        B().btnRightAnswer.paint.isFakeBoldText = true
        B().btnWrongAnswer.paint.isFakeBoldText = true

        runWithUtils(c_2(B().root, 3), B().root)
        val currentLevel = QuizLocalDBApi.currentQuizLevel
        // Pads single-digit levels: level 7 shows "07", while level 12 shows "12".
        B().tvCurrentLevelNumber.text =
            if (currentLevel < 10) "0$currentLevel" else currentLevel.toString()


        // Small screens get fewer visible lines, and the scrolling movement method lets longer
        // questions scroll inside the box.
        B().tvQuestionContentContainer.maxLines =
            if (ScreenUtils.isSmallScreen(B().tvQuestionContentContainer.resources)) 4 else 5
        B().tvQuestionContentContainer.movementMethod = ScrollingMovementMethod()

        progressAnimator = ProgressAnimator(
            context = this,
            callback = UpdateUserAction(3, this, B())
        )


        updateQuestionUi()

        val btnRight = B().btnRightAnswer
        // Tag key 101010111 holds the time of the last accepted tap. For example, with a tap
        // accepted at 10,000 ms, a tap at 10,300 ms is ignored and one at 10,600 ms goes through.
        // The tag is written only when both checks pass.
        btnRight.setOnClickListener {
            // ignore repeated clicks within 500 ms
            val lastClickTime = btnRight.getTag(101010111) as? Long ?: 0L
            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return@setOnClickListener
            if (!answerInProgress.compareAndSet(false, true)) return@setOnClickListener
            // The finally block clears the flag even if handleAnswer throws or is cancelled along
            // with the lifecycle.
            lifecycleScope.launch {
                try {
                    handleAnswer(this@QuizInProgressWithLevelActivity, true)
                } finally {
                    answerInProgress.set(false)
                }
            }
            btnRight.setTag(101010111, SystemClock.elapsedRealtime())
        }
        val btnWrong = B().btnWrongAnswer
        btnWrong.setOnClickListener {
            // ignore repeated clicks within 500 ms
            val lastClickTime = btnWrong.getTag(101010111) as? Long ?: 0L
            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return@setOnClickListener
            if (!answerInProgress.compareAndSet(false, true)) return@setOnClickListener
            lifecycleScope.launch {
                try {
                    handleAnswer(this@QuizInProgressWithLevelActivity, false)
                } finally {
                    answerInProgress.set(false)
                }
            }
            btnWrong.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    companion object {

        const val INITIAL_INDEX = 0

        /**
         * The progress is paused first so the timer does not run during feedback. The answer is
         * stored before it is judged, and the verdict compares the pressed Boolean with
         * correctAnswerFlag.
         */
        suspend fun handleAnswer(activity: QuizInProgressWithLevelActivity, answer: Boolean) {
            activity.progressAnimator?.pauseAnimator()
            val quiz = QuizAssertionCache.getCurrentQuiz()
            val userAnswer = QuizAssertionModel.boolLabels()[answer]
            quiz.userAnswer = userAnswer
            QuizLocalDBApi.updateUserAnswer(quiz)

            val correct = QuizAssertionCache.getCurrentQuiz().correctAnswerFlag
            val ok = activity.playAnswerAnimation(answer, correct)

            // A wrong answer ends the level at once, without advancing the index.
            if (!ok) {
                activity.startActivity(
                    Intent(activity, QuizResultWithLevelActivity::class.java)
                )
                activity.finish()
                return
            }
            // With 10 questions, lastIndex is 9. A correct answer at index 9 opens the success
            // screen, while one at index 3 moves to index 4 and redraws. The inner check keeps the
            // index from going past lastIndex.
            if (QuizAssertionCache.currentIndex == QuizAssertionCache.quizList.lastIndex) {
                activity.startActivity(
                    Intent(
                        activity,
                        QuizLevelSucActivity::class.java
                    ), null
                )
                activity.finish()
            } else {
                if (QuizAssertionCache.currentIndex < QuizAssertionCache.quizList.lastIndex) {
                    QuizAssertionCache.currentIndex++
                }
                activity.updateQuestionUi()
            }
        }

    }
    /**
     * Returns whether the selected answer matched the correct one. It marks the chosen row with a
     * green or red icon, hides the other icon and dims the other text to half alpha.
     */
    private suspend fun playAnswerAnimation(selected: Boolean, correct: Boolean): Boolean {
        val selectedIcon = imageViews[selected]
        selectedIcon?.isVisible = true
        selectedIcon?.setImageResource(
            if (selected == correct) R.drawable.ic_checked_right else R.drawable.ic_checked_red
        )

        val other = !selected
        imageViews[other]?.isVisible = false
        textViews[selected]?.alpha = 1f
        textViews[other]?.alpha = 0.5f

        if (selected != correct) {
            (imageViews[selected]?.parent as? ViewGroup)?.let {
                ShakeAnimator.shake(it)
            }
            delay(1000)
            return false
        }

        val manager = supportFragmentManager
         // Suspends until the dialog's onFinished callback resumes it. Only the wait matters,
         // because the resumed value is not read. Until then, answerInProgress stays set.
         suspendCancellableCoroutine<Boolean> { cont ->

            val dialog = QuizLottieDialog()

            dialog.onFinished = {
                cont.resume(true)
            }
            dialog.addFragmentSafely(manager = manager)

        }

        delay(300)
        return true
    }

    /**
     * Clears the icons and alpha left by the previous answer, then shows a 1-based counter: index
     * 2 of 10 reads "… 3/10".
     */
    private fun updateQuestionUi() {

        imageViews.values.forEach { it.isVisible = false }
        textViews.values.forEach { it.alpha = 1f }

        val questionCount = getString(R.string.text_question_message) +
            " ${QuizAssertionCache.currentIndex + 1}/${QuizAssertionCache.quizList.size}"

        B().tvQuestionTotalRatio.text = questionCount
        B().tvQuestionContentContainer .text = QuizAssertionCache.getCurrentQuiz().content

        progressAnimator?.let { progress ->
            progress.animator?.cancel()
            val animator = ValueAnimator.ofFloat(progress.startValue, progress.endValue)
            animator.duration = progress.duration
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener(ProgressUpdateListener(progress, 0))
            animator.start()
            progress.animator = animator
        }

    }
}
