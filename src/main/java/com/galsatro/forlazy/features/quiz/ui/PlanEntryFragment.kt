/*
 * Drives the plan-tab quiz card. initView styles the views, then a coroutine loads the home entry
 * and, only if a model results, shows its text and attaches debounced click handlers; a pager
 * callback, registered straight away, sets autoAnswerPending. onResume selects PLAN_HOME_ENTRY,
 * reloads the current entry once if that flag is set and clears it, then refreshes the label. Each
 * click goes through submitAnswer, which selects the same entry, logs whether a button or the
 * blank card area was tapped, records the answer for buttons only, and starts the quiz activity.
 */
package com.galsatro.forlazy.features.quiz.ui

import analytics.EventLogger
import android.os.SystemClock
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.helpers.AdUtils
import app.helpers.ScreenUtils
import app.pager.ui.PagerHost
import app.sheet.BindingFragment
import app.sheet.SheetListener
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.features.quiz.databinding.QuizEntryFragmentBinding
import com.galsatro.forlazy.features.quiz.viewmodel.QuizEntryPoint
import com.galsatro.forlazy.features.quiz.viewmodel.QuizPlanManager
import kotlinx.coroutines.launch

/**
 * Key of the view tag under which each view keeps the time of its last handled click, as a Long.
 */
private const val LAST_CLICK_TIME_TAG = 101010111

/**
 * Ignores clicks that arrive within 500 ms of the last handled click on the same view.
 */
private inline fun View.setOnDebounceClickListener(crossinline action: () -> Unit) {
    setOnClickListener {
        // With no stored time, or a tag that is not a Long, the last click counts as 0.
        val lastClickTime = getTag(LAST_CLICK_TIME_TAG) as? Long ?: 0L
        // Example: last handled click at 10,000 ms, so a tap at 10,300 gives 300 < 500 and is
        // dropped, while a tap at 10,600 runs the action.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return@setOnClickListener
        }
        action()
        // The time is stored after action returns, so the 500 ms window starts when the action
        // finishes, not when the tap arrived.
        setTag(LAST_CLICK_TIME_TAG, SystemClock.elapsedRealtime())
    }
}

/**
 * Registers [listener] with the pager module's page listeners (as QuizModuleImpl.applyConfig does).
 */
private fun PagerHost.register(listener: () -> Unit) = getInstance().bindData(listener)

class PlanEntryFragment :
    BindingFragment<QuizEntryFragmentBinding>(),
    SheetListener {
    // Set by the pager callback and consumed once by onResume.
    var autoAnswerPending: Boolean = false

    override fun initView() {
        binding?.apply {
            titleView.paint.isFakeBoldText = true
            labelView.paint.isFakeBoldText = true
            textAnswerView.paint.isFakeBoldText = true
            falseAnswerView.paint.isFakeBoldText = true
            // Tablets show 4 lines and other devices 5; the scrolling movement method lets longer
            // content scroll within those lines.
            labelView.maxLines = if (ScreenUtils.isTablet(resources = requireContext().resources)) 4 else 5
            labelView.movementMethod = ScrollingMovementMethod()
            // Listeners are attached only after loadHomeEntry finishes and only when
            // homeEntryModel is non-null; otherwise none of the four views reacts to taps.
            lifecycleScope.launch {
                titleView.layoutParams = (
                    titleView.layoutParams as
                        ViewGroup.MarginLayoutParams
                ).apply {
                    bottomMargin =
                        if (AdUtils.isRussianLocale()) {
                            6.dpToPxInt()
                        } else {
                            4.dpToPxInt()
                        }
                }
                titleView.textSize = if (AdUtils.isRussianLocale()) 17f else 18f
                QuizPlanManager.loadHomeEntry()
                QuizPlanManager.homeEntryModel?.let { m ->
                    labelView.text = m.content
                    // The two answer buttons pass autoAnswer = true with their own answer; the
                    // card and label pass autoAnswer = false, so their isTrue value is never
                    // recorded.
                    textAnswerView.setOnDebounceClickListener {
                        submitAnswer(true, true)
                    }
                    falseAnswerView.setOnDebounceClickListener {
                        submitAnswer(false, true)
                    }
                    cardLayout.setOnDebounceClickListener {
                        submitAnswer(true, false)
                    }
                    labelView.setOnDebounceClickListener {
                        submitAnswer(true, false)
                    }
                }
            }
            // Registered outside the coroutine, so the callback exists even before the entry has
            // loaded.
            PagerHost.instance.register(
                {
                    autoAnswerPending = true
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        EventLogger.logBehavior("tof_plantab_card_show", null)
        lifecycleScope.launch {
            // The entry is selected before the optional reload and before homeEntryModel is read.
            QuizPlanManager.selectEntry(QuizEntryPoint.PLAN_HOME_ENTRY)
            if (autoAnswerPending) {
                QuizPlanManager.reloadCurrentEntry()
                // Cleared right after the reload, so each pager callback causes at most one
                // reload.
                autoAnswerPending = false
            }
            QuizPlanManager.homeEntryModel?.let { model ->
                binding?.labelView?.text = model.content
            }
        }
    }

    /**
     * Opens the quiz for the plan entry; when [autoAnswer] is set, [isTrue] is recorded first.
     */
    private fun submitAnswer(
        isTrue: Boolean,
        autoAnswer: Boolean,
    ) {
        lifecycleScope.launch {
            QuizPlanManager.selectEntry(QuizEntryPoint.PLAN_HOME_ENTRY)
            if (autoAnswer) {
                EventLogger.logBehavior("tof_plantab_card_click", "botton")
            } else {
                EventLogger.logBehavior("tof_plantab_card_click", "blank")
            }
            // The answer is recorded before the activity starts.
            if (autoAnswer) {
                QuizPlanManager.applyAssertionFlag(isTrue)
            }
            QuizInProgressWithSingleActivity.Launcher.start(requireContext(), autoAnswer)
        }
    }
}
