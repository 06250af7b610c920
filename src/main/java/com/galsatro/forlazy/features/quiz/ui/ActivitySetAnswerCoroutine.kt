/*
 * Stores the answer flag in QuizPlanManager before navigating this activity to the result screen.
 */
package com.galsatro.forlazy.features.quiz.ui

import com.galsatro.forlazy.features.quiz.viewmodel.QuizPlanManager

suspend fun QuizInProgressWithSingleActivity.setAnswerCoroutine(isTrue: Boolean) {
    QuizPlanManager.applyAssertionFlag(isTrue)
    navigateToResult()
}
