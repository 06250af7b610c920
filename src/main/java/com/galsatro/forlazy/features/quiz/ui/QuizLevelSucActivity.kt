/*
 * Shows the level-complete screen. On first creation it raises the stored quiz level by one and
 * displays the new number. Tapping the message shows a full-screen ad and, if the ad result allows
 * continuing, opens the level-start screen with auto-start on and closes this one. Back and the
 * toolbar close button both leave through quitCoroutine. A native ad is placed in the primary
 * frame when its unit and the cooldown allow.
 */
package com.galsatro.forlazy.features.quiz.ui

import android.os.Bundle
import android.os.SystemClock
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import base.BaseBindingActivity
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.features.quiz.R
import com.galsatro.forlazy.features.quiz.databinding.QuizLevelSucActivityBinding
import com.galsatro.forlazy.features.quiz.repository.QuizLocalDBApi
import com.galsatro.forlazy.framework.ext.shouldContinue
import com.galsatro.forlazy.framework.ext.showAdInContainer
import com.galsatro.forlazy.framework.ext.showFullScreenAd
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.AdUnitConfig
import app.ads.AdStyle
import analytics.EventLogger
import kotlinx.coroutines.launch

class QuizLevelSucActivity : BaseBindingActivity<QuizLevelSucActivityBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        // This is logged on every creation, recreations included, because it runs before the
        // saved-state check.
        EventLogger.logBehavior("tof_levelpage_levelsuccesspage_enter", null)
        // Back and the toolbar close button both leave through quitCoroutine.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch {
                    quitCoroutine()
                }
            }
        })
        val binding0 = requireBinding()
        // Advances the stored level by one on first entry; the message below reads it back, so finishing
        // level 4 stores and shows 5.
        if (savedInstanceState == null) {
            // A recreated activity gets a non-null bundle, so rotating the screen does not raise
            // the level a second time.
            val currentProgress = QuizLocalDBApi.currentQuizLevel + 1
            QuizLocalDBApi.currentQuizLevel = currentProgress
        }
        binding0.toolbar.apply {
            setNavigationIcon(R.drawable.admin_ic_close_filled_24)
            setTitleTextColor(context.getColor(R.color.black))
            setNavigationOnClickListener {
                lifecycleScope.launch {
                    quitCoroutine()
                }
            }
            if (isRtlLayout()) {
                navigationIcon?.isAutoMirrored = true
            }
        }
        binding0.actionText.paint.isFakeBoldText = true
        binding0.titleText.paint.isFakeBoldText = true
        binding0.messageText.apply {
            paint.isFakeBoldText = true
            binding0.toolbar.requestFitInsets()
            text = getString(R.string.congrats) + QuizLocalDBApi.currentQuizLevel.toString()
            // This uses the same 500 ms view-tag debounce as the level-start screen. The tag is
            // written right after the coroutine is launched, before the ad has finished.
            setOnClickListener {
                // Ignore clicks that come within 500 ms of the last handled one
                if (SystemClock.elapsedRealtime() - (it.getTag(101010111) as? Long
                        ?: 0L) < 500
                ) {
                    return@setOnClickListener
                }
                lifecycleScope.launch {
                    if (showFullScreenAd(
                            this@QuizLevelSucActivity,
                            1908
                        ).shouldContinue()
                    ) {
                        // With the countdown off, auto-start on and trackEvent off, the next
                        // level's question page opens about 1.5 s after its list loads. This
                        // screen then finishes.
                        QuizLevelStartActivity.Starter.start(this@QuizLevelSucActivity, false, true, false)
                        finish()
                    }
                }
                it.setTag(101010111, SystemClock.elapsedRealtime())
            }
        }

        // The native ad is requested only when unit 1903 is configured and the native cooldown has
        // passed; otherwise the frame is left as laid out.
        if (AdUnitConfig.hasValidUnit(1903)) {
            if (AdShowManager.getInstance().isNativeCooldownOver()) {
                showAdInContainer(
                    this,
                    1903, binding0.primaryFrame, AdStyle.STYLE_REPORT
                )
            }
        }
    }

    private companion object
}
