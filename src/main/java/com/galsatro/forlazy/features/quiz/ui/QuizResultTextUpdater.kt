/*
 * Loads the training result entry, then shows its content in the given text view, or empty text
 * when no model was loaded.
 */
package com.galsatro.forlazy.features.quiz.ui

import androidx.appcompat.widget.AppCompatTextView
import com.galsatro.forlazy.features.quiz.viewmodel.QuizPlanManager

class QuizResultTextUpdater(private val view: AppCompatTextView) {
    suspend fun update() {
        QuizPlanManager.loadTrainResultEntry()
        view.text = QuizPlanManager.trainResultModel?.content ?: ""
    }
}
