/*
 * Drives the quiz card on the train-result screen. initView styles the views, loads the
 * train-result quiz text in a coroutine, and hands each clickable area to a listener object built
 * with this fragment; those listeners call back through the static companion methods. A stored
 * boolean preference decides whether the card pulses: the fade runs on each new view until
 * markQuizClicked stores true. onResume reselects TRAIN_RESULT_CARD_ENTRY and refreshes the text,
 * and onDestroyView cancels any running animation.
 */
package com.galsatro.forlazy.features.quiz.ui

import android.animation.ObjectAnimator
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.helpers.AdUtils
import app.helpers.ScreenUtils
import app.sheet.BindingFragment
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.features.quiz.databinding.QuizTrainResultEntryFragmentBinding
import com.galsatro.forlazy.features.quiz.viewmodel.QuizEntryPoint
import com.galsatro.forlazy.features.quiz.viewmodel.QuizPlanManager
import kotlinx.coroutines.launch

class QuizResultEntryFragment : BindingFragment<QuizTrainResultEntryFragmentBinding>() {

    /**
     * Exposed as a plain Java field; kept so onDestroyView can cancel the pulse.
     */
    @JvmField
    var cardAnimator: ObjectAnimator? = null

    /**
     * Whether the user has already tapped the quiz card in the train result.
     */
    private val hasClickedQuizStore = BooleanPref("click_quiz_in_train_result", false)

    /**
     * Opens the quiz for the train-result entry.
     *
     * @param isTrue The answer to record
     * @param syncTrainOnly When true, [isTrue] is recorded before the quiz is opened
     */
    fun submitAnswer(isTrue: Boolean, syncTrainOnly: Boolean) {
        lifecycleScope.launch {
            QuizPlanManager.selectEntry(QuizEntryPoint.TRAIN_RESULT_CARD_ENTRY)
            if (syncTrainOnly) {
                QuizPlanManager.applyAssertionFlag(isTrue)
            }
            // syncTrainOnly is passed on as the launcher's auto-answer flag, so the activity knows
            // whether an answer was already recorded.
            QuizInProgressWithSingleActivity.Launcher.start(requireContext(), syncTrainOnly)
        }
    }

    /**
     * Marks the quiz card as clicked.
     */
    fun markQuizClicked() {
        // Once stored, later initView calls skip the pulse animation.
        hasClickedQuizStore.storedValue = true
    }

    override fun initView() {
        binding?.apply {
            valueView.paint.isFakeBoldText = true
            detailView.paint.isFakeBoldText = true
            subtitleView.paint.isFakeBoldText = true
            // Russian locale gets a 6 dp bottom margin and 17 sp title text; every other locale
            // gets 4 dp and 18 sp.
            titleView.layoutParams =
                (titleView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = if (AdUtils.isRussianLocale()) 6.dpToPxInt() else 4.dpToPxInt()
                }
            titleView.textSize = if (AdUtils.isRussianLocale()) 17f else 18f
            valueView.maxLines = if (ScreenUtils.isTablet(resources = requireContext().resources)) 4 else 5
            valueView.movementMethod = ScrollingMovementMethod()
            lifecycleScope.launch {
                // Loads the train-result quiz (selecting this entry) and shows it; "" without one.
                QuizResultTextUpdater(valueView).update()
                // When a train-result model exists, its content replaces whatever text the updater
                // set.
                QuizPlanManager.trainResultModel?.let { model ->
                    valueView.text = model.content
                }
            }

            // Each listener receives its view and this fragment, and reaches back through the
            // companion's static methods.
            contentLayout.setOnClickListener(ConstraintLayoutDebounceClickListener(contentLayout, this@QuizResultEntryFragment))
            valueView.setOnClickListener(TextViewDebounceClickListener(valueView, this@QuizResultEntryFragment))
            secondLinearLayout.setOnClickListener(LinearLayoutBothDebounceClickListener(secondLinearLayout, this@QuizResultEntryFragment))
            firstLinearLayout.setOnClickListener(LinearLayoutDebounceClickListener(firstLinearLayout, this@QuizResultEntryFragment))
        }
        // The pulse fades the card's alpha from 1 to 0.6 and back to 1, and runs only while the
        // stored flag is false.
        if (!hasClickedQuizStore.storedValue) {
            lifecycleScope.launch {
                binding?.contentLayout?.let { card ->
                    cardAnimator = ObjectAnimator.ofFloat(card, View.ALPHA, 1f, 0.6f, 1f).apply {
                        start()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops an animator that still targets the old card view; clearing the field
        // drops that view reference.
        cardAnimator?.cancel()
        cardAnimator = null
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            QuizPlanManager.selectEntry(QuizEntryPoint.TRAIN_RESULT_CARD_ENTRY)
            QuizPlanManager.trainResultModel?.let { model ->
                binding?.valueView?.text = model.content
            }
        }
    }

    companion object {
        var tracker: (() -> Any?)? = null

        /** The card's click listeners (Java) call these with the fragment. */
        @JvmStatic
        fun markQuizClicked(fragment: QuizResultEntryFragment) = fragment.markQuizClicked()

        /**
         * Static entry point for the Java listeners; it forwards both flags unchanged to the
         * instance method.
         */
        @JvmStatic
        fun submitAnswer(fragment: QuizResultEntryFragment, isTrue: Boolean, syncTrainOnly: Boolean) =
            fragment.submitAnswer(isTrue, syncTrainOnly)
    }
}
