package com.galsatro.forlazy.features.quiz.viewmodel

import com.google.gson.reflect.TypeToken
import com.galsatro.forlazy.base.tooler.StringPref
import com.galsatro.forlazy.features.quiz.repository.QuizLocalDBApi
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import json.JsonConverter

/**
 * Application-scoped cache of quiz questions, persisted as JSON.
 *
 * `quizList[currentIndex]` is the currently displayed question.
 */
object QuizAssertionCache {

    private val quizJsonStore = StringPref("QuizApiLevelModel_quizJson", "[]")

    var quizList: MutableList<QuizAssertionModel> = mutableListOf()
    var currentIndex: Int = 0

    fun getCurrentQuiz(): QuizAssertionModel {
        // Reads from prefs only while the in-memory list is empty. A null parse also leaves it
        // empty.
        if (quizList.isEmpty()) {
            val stored: MutableList<QuizAssertionModel> = JsonConverter.fromJson<MutableList<QuizAssertionModel>>(
                quizJsonStore.getStoredValue(),
                TypeToken.getParameterized(List::class.java, QuizAssertionModel::class.java).type
            ) ?: ArrayList()
            quizList = stored
        }
        // Throws IndexOutOfBoundsException if the list is still empty or currentIndex is past its
        // end.
        return quizList[currentIndex]
    }

    /**
     * Replaces the cache with questions from the local DB, persists the new list
     * and resets the current index. `suspend` — must be invoked from a coroutine.
     */
    suspend fun refreshQuizList() {
        val fresh: List<QuizAssertionModel> = withContext(Dispatchers.IO) {
            QuizLocalDBApi.getQuizzesWithNullOrIncorrectAnswer()
        }
        // Cleared in place, so anyone holding this list instance sees the fresh questions.
        quizList.clear()
        quizList.addAll(fresh)
        val newJson = JsonConverter.toJson(quizList)
        quizJsonStore.setStoredValue(newJson)
        // Reset because the old index refers to the replaced list.
        currentIndex = 0
    }
}
