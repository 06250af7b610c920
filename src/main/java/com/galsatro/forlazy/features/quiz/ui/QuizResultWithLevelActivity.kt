/*
 * Shows the result of the current level-mode quiz question, taken from QuizAssertionCache, and
 * sends the user to the next screen. Both the system back button and the toolbar arrow open
 * QuizLevelFailActivity and close this screen. Two click listeners first ignore repeat taps, then
 * request an ad in the activity's lifecycleScope, and only navigate if the ad succeeds. Continue
 * either ends the level or moves QuizAssertionCache.currentIndex on to the next question, while
 * return reopens the in-progress screen at the same index.
 */
package com.galsatro.forlazy.features.quiz.ui

import analytics.EventLogger
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import base.BaseBindingActivity
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.features.quiz.R
import com.galsatro.forlazy.features.quiz.databinding.QuizLevelQuesResultActivityBinding
import com.galsatro.forlazy.features.quiz.viewmodel.QuizAssertionCache
import com.galsatro.forlazy.framework.ext.isAdSuccess
import com.galsatro.forlazy.framework.ext.requestAd
import kotlinx.coroutines.launch

class QuizResultWithLevelActivity : BaseBindingActivity<QuizLevelQuesResultActivityBinding>() {

    override fun setupViews(savedInstanceState: Bundle?) {
        EventLogger.logBehavior("tof_levelpage_errorpage_enter", null)

        binding.actionText.paint.isFakeBoldText = true
        binding.scoreText.paint.isFakeBoldText = true
        binding.subtitleText.paint.isFakeBoldText = true
        binding.timeText.paint.isFakeBoldText = true
        binding.messageText.paint.isFakeBoldText = true
        binding.hintText.paint.isFakeBoldText = true

        // The cache must already hold a list and a current index before this activity starts,
        // because the screen shows whatever quiz the cache points at right now.
        val quizAssertion = QuizAssertionCache.getCurrentQuiz()
        binding.scoreText.text = quizAssertion.content
        binding.subtitleText.text = quizAssertion.correctAnswerText.uppercase()
        // answerColorRes is a color resource id, so it is turned into a color value with getColor.
        binding.subtitleText.setTextColor(getColor(quizAssertion.answerColorRes))

        binding.titleText.text = quizAssertion.title

        // An enabled callback takes over system back, so back goes to the fail screen instead of
        // the previous activity, just as the toolbar arrow does below.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(
                    Intent(
                        this@QuizResultWithLevelActivity,
                        QuizLevelFailActivity::class.java
                    )
                )
                finish()
            }
        })

        // 初始化Toolbar
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.common_toolbar_back)
            setTitleTextColor(context.getColor(R.color.common_text_primary))
            setNavigationOnClickListener {
                startActivity(
                    Intent(
                        this@QuizResultWithLevelActivity,
                        QuizLevelFailActivity::class.java
                    )
                )
                finish()
            }
            if (isRtlLayout()) {
                // This mirrors the back arrow so it points the right way in right-to-left layouts.
                navigationIcon?.isAutoMirrored = true
            }
        }
        binding.toolbar.requestFitInsets()
        // The listeners are given the activity so they can use its lifecycleScope; the ad
        // coroutines are cancelled if the activity is destroyed.
        binding.firstLinearLayout.setOnClickListener(
            ContinueClickListener(
                binding.firstLinearLayout,
                this
            )
        )
        binding.secondLinearLayout.setOnClickListener(
            ReturnClickListener(
                binding.secondLinearLayout,
                this
            )
        )
    }

    class ContinueClickListener(
        private val tv: LinearLayout,
        private val activity: QuizResultWithLevelActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Last click time is kept in a view tag to ignore clicks within 500 ms
            val lastClickTime = tv.getTag(101010111) as? Long ?: 0L
            // For example, if the last tap was stored at 10,000 ms, a tap at 10,300 gives 300 <
            // 500 and is dropped, while a tap at 10,600 goes on. The very first tap reads 0 and
            // always passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return
            activity.lifecycleScope.launch {
                // 1909 is the ad placement id
                val result = requestAd(activity, 1909)
                // If the ad fails, the user stays on this screen and the index does not change.
                if (!isAdSuccess(result)) return@launch
                // For example, with 5 quizzes the last index is 4. An index of 4 opens the success
                // screen, and an index of 2 becomes 3 and opens the in-progress screen.
                if (QuizAssertionCache.currentIndex == QuizAssertionCache.quizList.lastIndex) {
                    activity.startActivity(
                        Intent(
                            activity,
                            QuizLevelSucActivity::class.java
                        )
                    )
                } else {
                    // This guard stops the index from moving past the last index. With an empty
                    // list, lastIndex is -1, so index 0 is left as it is.
                    if (QuizAssertionCache.currentIndex < QuizAssertionCache.quizList.lastIndex) {
                        QuizAssertionCache.currentIndex += 1
                    }
                    activity.startActivity(
                        Intent(
                            activity,
                            QuizInProgressWithLevelActivity::class.java
                        )
                    )
                }
                // The screen finishes after the next activity starts, so it does not stay in the
                // back stack.
                activity.finish()
            }
            // The time is stored right after the coroutine is launched, so the 500 ms window
            // counts from the tap, not from when the ad finishes.
            tv.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    /**
     * This uses the same debounce and ad check as continue, with its own placement, but leaves
     * currentIndex alone, so the in-progress screen opens on the same question.
     */
    class ReturnClickListener(
        private val tv: LinearLayout,
        private val activity: QuizResultWithLevelActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Last click time is kept in a view tag to ignore clicks within 500 ms
            val lastClickTime = tv.getTag(101010111) as? Long ?: 0L
            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return
            activity.lifecycleScope.launch {
                // 1906 is the ad placement id
                val result = requestAd(activity, 1906)
                if (!isAdSuccess(result)) return@launch
                activity.startActivity(
                    Intent(
                        activity,
                        QuizInProgressWithLevelActivity::class.java
                    )
                )
                activity.finish()
            }
            tv.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }
}
