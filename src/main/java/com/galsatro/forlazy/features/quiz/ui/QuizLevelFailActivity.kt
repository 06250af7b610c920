/*
 * Shows the screen after a quiz level is failed, with retry and exit buttons and an optional
 * native ad. On entry it logs an event, wires back handling, styles the toolbar and text, applies
 * insets and sets the button listeners. The ad is placed into adContainer only when id 1903 passes
 * AdUnitConfig.hasValidUnit and the native cooldown in AdShowManager is over. Back press and
 * toolbar navigation both launch quitCoroutine. Retry and exit each request an ad through
 * throttled clicks, and only on success do they open QuizLevelStartActivity and finish.
 */
package com.galsatro.forlazy.features.quiz.ui

import app.ads.AdStyle
import analytics.EventLogger
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import base.BaseBindingActivity
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.features.quiz.databinding.QuizLevelFailActivityBinding
import com.galsatro.forlazy.framework.ext.LifecycleBinder
import com.galsatro.forlazy.framework.ext.isSuccessful
import com.galsatro.forlazy.framework.ext.requestAd
import com.galsatro.forlazy.framework.ext.showAdInto
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.AdUnitConfig
import kotlinx.coroutines.launch

class QuizLevelFailActivity : BaseBindingActivity<QuizLevelFailActivityBinding>() {

    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
        EventLogger.logBehavior("tof_levelpage_levelfailepage_enter", null)

        setupBackPress()
        initToolbar(binding)
        initTextViews(binding)
        requestFitInsets(binding.toolbar)
        setupButtons(binding)

        // Both checks must pass; if either fails, nothing is shown and the container stays as laid
        // out.
        if (AdUnitConfig.hasValidUnit(1903)) {
            if (AdShowManager.instance.isNativeCooldownOver()) {
                showAdInto(1903, binding.adContainer, AdStyle.STYLE_REPORT)
            }
        }
        LifecycleBinder().bind(lifecycle) { }
    }

    /**
     * Replaces the default back handling with quitCoroutine on lifecycleScope. The callback stays
     * enabled, so system back never runs the default behaviour on this screen.
     */
    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    lifecycleScope.launch { quitCoroutine() }
                }
            }
        )
    }

    private fun initToolbar(binding: QuizLevelFailActivityBinding) {
        val toolbar = binding.toolbar
        toolbar.apply {
            setNavigationIcon(2131231809)
            
            val titleColor = context.getColor(2131099778)
            setTitleTextColor(titleColor)
            
            // Runs the same action as a back press, so both ways out share one path.
            setNavigationOnClickListener {
                this@QuizLevelFailActivity.lifecycleScope.launch { this@QuizLevelFailActivity.quitCoroutine() }
            }
        }
        
        // Mirrors the navigation icon in right-to-left layouts; a null icon is skipped.
        if (isRtlLayout()) {
            toolbar.navigationIcon?.isAutoMirrored = true
        }
    }

    private fun initTextViews(binding: QuizLevelFailActivityBinding) {
        val textViews = listOf(
            binding.titleText,
            binding.subtitleText,
            binding.messageText
        )
        for (view in textViews) {
            view.paint.isFakeBoldText = true
        }
    }

    private fun setupButtons(binding: QuizLevelFailActivityBinding) {
        binding.retryLayout.setOnClickListener(RetryClickListener(binding.retryLayout, this))
        binding.exitLayout.setOnClickListener(
            ExitClickListener(binding.exitLayout, this)
        )
    }

    class RetryClickListener(
        private val layout: LinearLayout,
        private val activity: QuizLevelFailActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Ignore clicks within 500 ms of the previous one
            val lastClick = layout.getTag(101010111) as? Long ?: 0L
            if (SystemClock.elapsedRealtime() - lastClick < 500L) return

            activity.lifecycleScope.launch {
                // Nothing happens if the ad request fails, and the user stays on this screen. On
                // success, the start screen opens on the same level, so the failed level is played
                // again.
                if (activity.requestAd(1910, 1911).isSuccessful) {
                    QuizLevelStartActivity.Starter.start(activity, false, true, false)
                    activity.finish()
                }
            }

            layout.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    class ExitClickListener(
        private val layout: LinearLayout,
        private val activity: QuizLevelFailActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Ignore clicks within 500 ms of the previous one
            val lastClick = layout.getTag(101010111) as? Long ?: 0L
            if (SystemClock.elapsedRealtime() - lastClick < 500L) return

            activity.lifecycleScope.launch {
                // Same start call as retry; currentQuizLevel is left unchanged. A failed
                // request keeps the user here.
                if (activity.requestAd(1912).isSuccessful) {
                    QuizLevelStartActivity.Starter.start(activity, false, true, false)
                    activity.finish()
                }
            }

            layout.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }
}
