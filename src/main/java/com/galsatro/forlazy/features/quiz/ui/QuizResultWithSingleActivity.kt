/*
 * Shows the result of a single-question quiz taken from AppUtils.getQuizAssertion, with fallbacks
 * when it returns null. Every way out (back, the toolbar arrow and the jump-level tap) goes
 * through the overridden finish. That finish saves QuizPlanManager's current model in a coroutine
 * before the activity really closes. Setup also attaches an AutoAdvancer and a CallbackDispatcher
 * to the activity's LifecycleRegistry, and shows a native ad if its unit is valid and the cooldown
 * has passed.
 */
package com.galsatro.forlazy.features.quiz.ui

import analytics.EventLogger
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import app.ads.AdStyle
import base.BaseBindingActivity
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.features.quiz.R
import com.galsatro.forlazy.features.quiz.databinding.QuizSingleQuesResultActivityBinding
import com.galsatro.forlazy.features.quiz.viewmodel.QuizPlanManager
import com.galsatro.forlazy.framework.ext.LifecycleBinder
import com.galsatro.forlazy.framework.ext.showAd
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.AdUnitConfig
import app.dispatch3.BindingAction
import kotlinx.coroutines.launch
import ads.mediation.ActionDispatcher
import ads.mediation.CallbackDispatcher
import countdown.AutoAdvancer
import app.util.AppUtils

class QuizResultWithSingleActivity : BaseBindingActivity<QuizSingleQuesResultActivityBinding>() {

    companion object {
        const val RESULT_ID = 0
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        EventLogger.logBehavior("tof_singlepage_resultpage_enter", null)
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                EventLogger.logBehavior("tof_singlepage_resultpage_quit", null)
                finish()
            }
        })
        binding.scoreText.paint.isFakeBoldText = true
        binding.shareText.paint.isFakeBoldText = true
        binding.retryText.paint.isFakeBoldText = true
        binding.titleText.paint.isFakeBoldText = true
        binding.messageText.paint.isFakeBoldText = true

        binding.messageText.text = getString(
            R.string.quiz_result_welldone_hint,
            "5"
        )

        // Each field calls getQuizAssertion again. A null result gives empty text here, and
        // retryText gets null text, which a TextView shows as empty.
        binding.shareText.text = AppUtils.getQuizAssertion()?.content ?: ""
        binding.scoreText.text = AppUtils.getQuizAssertion()?.title ?: ""
        binding.retryText.text = AppUtils.getQuizAssertion()?.correctAnswerText?.uppercase()
        // When there is no quiz, the answer label falls back to the theme color.
        binding.retryText.setTextColor(
            getColor(
                AppUtils.getQuizAssertion()?.answerColorRes ?: R.color.common_theme_color
            )
        )

        // 初始化Toolbar
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.common_toolbar_back)
            setTitleTextColor(context.getColor(R.color.common_text_primary))
            setNavigationOnClickListener {
                EventLogger.logBehavior("tof_singlepage_resultpage_quit", null)
                finish()
            }
            if (isRtlLayout()) {
                navigationIcon?.isAutoMirrored = true
            }
        }
        binding.toolbar.requestFitInsets()
        binding.messageText.setOnClickListener(
            JumpLevelClickListener(
                binding.messageText,
                this
            )
        )

        val reloadAction = BindingAction(this, 7)
        // The AutoAdvancer is not stored in a field; it is only given the lifecycle, reloadAction
        // and a dispatcher. The cast needs the activity's lifecycle to be a LifecycleRegistry, or
        // setup throws.
        AutoAdvancer(
            5.0f,
            lifecycle as LifecycleRegistry,
            reloadAction,
            ActionDispatcher(this, 9)
        )

        // 1913 is the ad placement id
        if (AdUnitConfig.hasValidUnit(1913) &&
            AdShowManager.getInstance().isNativeCooldownOver()
        ) {
            // The ad is placed inside primaryFrame using the report style.
            showAd(this, 1913, binding.primaryFrame, AdStyle.STYLE_REPORT)
        }
        LifecycleBinder().bind(
            lifecycle as LifecycleRegistry
        ) { CallbackDispatcher(this, 11).invoke() }
    }

    /**
     * super.finish only runs after persistCurrentModel returns. If lifecycleScope is cancelled
     * first, the launched block stops early and super.finish is never called.
     */
    override fun finish() {
        lifecycleScope.launch {
            QuizPlanManager.persistCurrentModel()
            super.finish()
        }
    }

    class JumpLevelClickListener(
        private val tv: TextView,
        private val activity: QuizResultWithSingleActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Last click time is kept in a view tag to ignore clicks within 500 ms
            val lastClickTime = tv.getTag(101010111) as? Long ?: 0L
            // The same 500 ms debounce is used, with the time kept in the view tag.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return
            EventLogger.logBehavior("tof_singlepage_resultpage_jumplevel", "click")
            QuizLevelStartActivity.Starter.start(activity, true, false, true)
            // This call goes through the overridden finish. The model is saved while the new start
            // screen opens, and this activity closes after that.
            activity.finish()
            tv.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }
}
