/*
 * Submits a quiz answer: it optionally records it, then opens the in-progress screen and notifies
 * the fragment's tracker, if one is set.
 */
package com.galsatro.forlazy.features.quiz.ui

import com.galsatro.forlazy.features.quiz.viewmodel.QuizPlanManager

class QuizAnswerSubmitter(
    private val autoAnswer: Boolean,
    private val isTrue: Boolean,
    private val dialog: QuizResultEntryFragment,
) {
    suspend fun submit() {
        if (autoAnswer) {
            // The answer flag is recorded before launch only in auto-answer mode.
            QuizPlanManager.applyAssertionFlag(isTrue)
        }
        QuizInProgressWithSingleActivity.Launcher.start(dialog.requireContext(), autoAnswer)
        QuizResultEntryFragment.tracker?.invoke()
    }
}
