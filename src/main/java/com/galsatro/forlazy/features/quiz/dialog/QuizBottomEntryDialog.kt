/*
 * Shows a bottom sheet that offers a quiz plan, with its text taken from
 * QuizPlanManager.bottomEntryModel, and sends each tap to the quiz screen. initView logs a show
 * event, sizes the text by locale and screen, and wires five click targets, each ignoring repeat
 * taps within 500 ms. Four of them go through set(), which logs the click, stores the assertion
 * flag for the two answer choices only, starts QuizInProgressWithSingleActivity and dismisses the
 * sheet. The close button only dismisses.
 */
package com.galsatro.forlazy.features.quiz.dialog

import android.os.Bundle
import android.os.SystemClock
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import analytics.EventLogger
import app.helpers.AdUtils
import app.sheet.BindingBottomSheetFragment
import app.helpers.ScreenUtils
import unnamed.BackKeyFinishListener
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.features.quiz.databinding.QuizBottomEntryFragmentBinding
import com.galsatro.forlazy.features.quiz.ui.QuizInProgressWithSingleActivity
import com.galsatro.forlazy.features.quiz.viewmodel.QuizPlanManager
import kotlinx.coroutines.launch

class QuizBottomEntryDialog :
    BindingBottomSheetFragment<QuizBottomEntryFragmentBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        EventLogger.logBehavior("tof_plantab_backcard_show", null)
        dialog?.setOnKeyListener(
            BackKeyFinishListener(
                2
            )
        )
        binding?.run {
            titleView.paint.isFakeBoldText = true
            descriptionView.paint.isFakeBoldText = true
            subtitleView.paint.isFakeBoldText = true
            hintView.paint.isFakeBoldText = true

            val questionParams = questionView.layoutParams as ViewGroup.MarginLayoutParams
            // A Russian locale gets a 6 dp margin under the question and 18 sp text. Every other
            // locale gets 4 dp and 20 sp.
            questionParams.bottomMargin =
                if (AdUtils.isRussianLocale()) 6.dpToPxInt() else 4.dpToPxInt()
            questionView.layoutParams = questionParams
            questionView.textSize = (if (AdUtils.isRussianLocale()) 18 else 20).toFloat()

            // Large screens cap the description at 4 lines and others at 5. The scrolling movement
            // method lets longer text scroll within that height.
            val maxLines = if (ScreenUtils.isLargeScreen(requireContext().resources)) 4 else 5
            descriptionView.maxLines = maxLines
            descriptionView.movementMethod = ScrollingMovementMethod()
            val quizModel = QuizPlanManager.bottomEntryModel
            // A missing model leaves the description empty instead of failing.
            val text = quizModel?.content ?: ""
            descriptionView.text = text

            // Each click stores its time in the view's tag; clicks within 500 ms of the last one are ignored
            planCardLayout.setOnClickListener {
                val lastClickTime = planCardLayout.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return@setOnClickListener
                set(true, false)
                planCardLayout.setTag(101010111, SystemClock.elapsedRealtime())
            }

            // The description behaves like the card: it starts the quiz without auto answer and
            // leaves the assertion flag unchanged.
            descriptionView.setOnClickListener {
                val lastClickTime = descriptionView.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return@setOnClickListener
                set(true, false)
                descriptionView.setTag(101010111, SystemClock.elapsedRealtime())
            }

            // Both answer choices start the quiz with auto answer. This one stores true as the
            // assertion flag, and the manual choice below stores false.
            autoAnswerLayout.setOnClickListener {
                val lastClickTime = autoAnswerLayout.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return@setOnClickListener
                set(true, true)
                autoAnswerLayout.setTag(101010111, SystemClock.elapsedRealtime())
            }

            manualAnswerLayout.setOnClickListener {
                val lastClickTime = manualAnswerLayout.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return@setOnClickListener
                set(false, true)
                manualAnswerLayout.setTag(101010111, SystemClock.elapsedRealtime())
            }

            // Closing dismisses the sheet without logging a click or starting the quiz.
            closeButton.setOnClickListener {
                val lastClickTime = closeButton.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return@setOnClickListener
                dismiss()
                closeButton.setTag(101010111, SystemClock.elapsedRealtime())
            }
        }
    }

    /**
     * autoAnswer picks the logged label, whether the assertion flag is stored and the mode passed
     * to the launcher. isTrue matters only when autoAnswer is true. For example, set(false, true)
     * logs "botton", stores false and starts with auto answer on.
     */
    private fun set(isTrue: Boolean, autoAnswer: Boolean) {
        // Launching in lifecycleScope cancels this work if the fragment's lifecycle is destroyed
        // first.
        lifecycleScope.launch {
            if (autoAnswer) {
                EventLogger.logBehavior("tof_plantab_backcard_click", "botton")
            } else {
                EventLogger.logBehavior("tof_plantab_backcard_click", "blank")
            }
            if (autoAnswer) {
                QuizPlanManager.applyAssertionFlag(isTrue)
            }
            // The context is read before dismiss(), so the fragment is still attached when
            // requireContext() runs.
            QuizInProgressWithSingleActivity.Launcher.start(requireContext(), autoAnswer)
            dismiss()
        }
    }
}
