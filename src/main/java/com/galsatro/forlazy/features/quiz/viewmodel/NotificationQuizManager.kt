/*
 * Tracks quiz questions sent as notifications, each tagged with its notification id, in an
 * in-memory list mirrored as a JSON array in a string preference. Every change goes through
 * getQuizList, which restores the list from storage when empty, and then rewrites the whole array.
 */
package com.galsatro.forlazy.features.quiz.viewmodel

import com.google.gson.reflect.TypeToken
import com.galsatro.forlazy.base.tooler.StringPref
import com.galsatro.forlazy.features.quiz.repository.QuizLocalDBApi
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import json.JsonConverter

object NotificationQuizManager {

    private val quizJsonStore = StringPref("notification_media_quizJson", "[]")
    private var quizList: MutableList<QuizAssertionModel> = mutableListOf()

    fun getQuizList(): MutableList<QuizAssertionModel> {
        // An empty list is treated as not loaded, so while nothing is stored it is reparsed on
        // every call.
        if (quizList.isEmpty()) {
            val json = quizJsonStore.getStoredValue()
            val parsed = JsonConverter.fromJson<MutableList<QuizAssertionModel>>(
                json,
                TypeToken.getParameterized(List::class.java, QuizAssertionModel::class.java).type
            )
            quizList = parsed ?: mutableListOf()
        }
        return quizList
    }

    suspend fun addQuizModel(position: Int) {
        val model = QuizLocalDBApi.getRandomQuizByLangAndAttract()
        if (model != null) {
            model.notificationId = position
            getQuizList().add(model)
            val json = JsonConverter.toJson(getQuizList())
            quizJsonStore.setStoredValue(json)
        }
    }

    suspend fun updateModelAnswer(id: Int, isCorrect: Boolean) {
        // Unknown ids return quietly; with duplicate ids only the first match is answered.
        val currentModel = getQuizList().find { it.notificationId == id } ?: return
        val answerStr = (QuizAssertionModel.boolLabels())[isCorrect] as String
        currentModel.userAnswer = answerStr
        QuizLocalDBApi.updateUserAnswer(currentModel)
        val json = JsonConverter.toJson(getQuizList())
        quizJsonStore.setStoredValue(json)
    }
}
