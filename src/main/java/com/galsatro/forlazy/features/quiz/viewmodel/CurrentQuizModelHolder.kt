/*
 * Keeps one randomly chosen quiz question in memory and also saves it as JSON in a string
 * preference.
 */
package com.galsatro.forlazy.features.quiz.viewmodel

import com.galsatro.forlazy.base.tooler.StringPref
import com.galsatro.forlazy.features.quiz.repository.QuizLocalDBApi
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import json.JsonConverter

object CurrentQuizModelHolder {

    var currentModel: QuizAssertionModel? = null
    private val quizJsonStore = StringPref("notification_quizJson", "")

    /** The stored model's JSON, read back when the process has no model in memory. */
    val quizJson: String
        get() = quizJsonStore.getStoredValue()

    suspend fun loadCurrentModel() {
        val model = QuizLocalDBApi.getRandomQuizByLangAndAttract()
        // A null result leaves both the in-memory model and the stored JSON as the previous
        // successful load left them.
        if (model != null) {
            currentModel = model
            val json = JsonConverter.toJson(model)
            quizJsonStore.setStoredValue(json)
        }
    }
}
