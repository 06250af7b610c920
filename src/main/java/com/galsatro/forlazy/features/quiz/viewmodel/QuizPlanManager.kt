package com.galsatro.forlazy.features.quiz.viewmodel

import app.ui.util.ConfigAccess
import com.galsatro.forlazy.base.tooler.StringPref
import com.galsatro.forlazy.features.quiz.repository.QuizLocalDBApi
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import json.JsonConverter

/**
 * 按入口分别缓存 QuizAssertionModel：
 * - 四个入口各自持有一个模型，切换入口时选出对应模型作为当前模型
 * - 当前模型序列化为 JSON 后写入偏好设置
 */
object QuizPlanManager {

    private var bottomEntryModel: QuizAssertionModel? = null
    private var homeEntryModel: QuizAssertionModel? = null
    private var discoverCarModel: QuizAssertionModel? = null
    private var trainResultModel: QuizAssertionModel? = null

    var currentModel: QuizAssertionModel? = null
        private set
    var currentEntry: QuizEntryPoint? = null
        private set

    /**
     * 当前模型的 JSON 字符串，持久化存储
     */
    var quizJson: String by StringPref("QuizApiSingleModel_quizJson", "")
        private set

    /**
     * Does nothing while no model is current, so the stored JSON keeps whatever was last written.
     */
    fun persistCurrentModel() {
        val model = currentModel ?: return
        quizJson = JsonConverter.toJson(model)
    }

    /**
     * Only picks the cached model for this entry. If that entry was never loaded, the current
     * model becomes null, and later persist and answer calls return without effect.
     */
    fun selectEntry(entryPoint: QuizEntryPoint) {
        currentEntry = entryPoint
        currentModel = when (entryPoint) {
            QuizEntryPoint.PLAN_BOTTOM_ENTRY -> bottomEntryModel
            QuizEntryPoint.PLAN_HOME_ENTRY -> homeEntryModel
            QuizEntryPoint.DISCOVER_CAR_ENTRY -> discoverCarModel
            QuizEntryPoint.TRAIN_RESULT_CARD_ENTRY -> trainResultModel
        }
    }

    suspend fun applyAssertionFlag(isRight: Boolean) {
        val model = currentModel ?: return
        // answerMap() must hold a String for both true and false, or the cast throws.
        model.setAnswer(QuizAssertionModel.answerMap()[isRight] as String)
        // The answer is set on the in-memory model before it is written to the database, so the
        // cached model and the stored row agree.
        QuizLocalDBApi.updateUserAnswer(model)
    }

    /**
     * Clearing the cache first makes the load below fetch a new random quiz instead of reusing the
     * old one. Does nothing when no entry has been selected.
     */
    suspend fun reloadCurrentEntry() {
        when (currentEntry) {
            QuizEntryPoint.PLAN_BOTTOM_ENTRY -> {
                bottomEntryModel = null
                loadBottomEntry()
            }
            QuizEntryPoint.PLAN_HOME_ENTRY -> {
                homeEntryModel = null
                loadHomeEntry()
            }
            QuizEntryPoint.DISCOVER_CAR_ENTRY -> {
                discoverCarModel = null
                loadDiscoverCarEntry()
            }
            QuizEntryPoint.TRAIN_RESULT_CARD_ENTRY -> {
                trainResultModel = null
                loadTrainResultEntry()
            }
            null -> {}
        }
    }

    suspend fun loadBottomEntry() {
        // The entry is recorded before loading, so it stays selected even if no quiz is found.
        currentEntry = QuizEntryPoint.PLAN_BOTTOM_ENTRY
        // A cached quiz is reused only while its tag equals the current config value. Otherwise it
        // is dropped and a new one is fetched.
        if (bottomEntryModel?.getTag() != ConfigAccess.getConfigValue()) {
            bottomEntryModel = null
        }
        if (bottomEntryModel != null) {
            currentModel = bottomEntryModel
            persistCurrentModel()
            return
        }
        // If the query returns null, the cache stays null and persistCurrentModel keeps the
        // previous JSON.
        QuizLocalDBApi.getRandomQuizByLangAndAttract()?.let { bottomEntryModel = it }
        currentModel = bottomEntryModel
        persistCurrentModel()
    }

    /**
     * Same steps as loadBottomEntry, using the home entry cache.
     */
    suspend fun loadHomeEntry() {
        currentEntry = QuizEntryPoint.PLAN_HOME_ENTRY
        if (homeEntryModel?.getTag() != ConfigAccess.getConfigValue()) {
            homeEntryModel = null
        }
        if (homeEntryModel != null) {
            currentModel = homeEntryModel
            persistCurrentModel()
            return
        }
        QuizLocalDBApi.getRandomQuizByLangAndAttract()?.let { homeEntryModel = it }
        currentModel = homeEntryModel
        persistCurrentModel()
    }

    suspend fun loadDiscoverCarEntry() {
        currentEntry = QuizEntryPoint.DISCOVER_CAR_ENTRY
        if (discoverCarModel?.getTag() != ConfigAccess.getConfigValue()) {
            discoverCarModel = null
        }
        if (discoverCarModel != null) {
            currentModel = discoverCarModel
            persistCurrentModel()
            return
        }
        QuizLocalDBApi.getRandomQuizByLangAndAttract()?.let { discoverCarModel = it }
        currentModel = discoverCarModel
        persistCurrentModel()
    }

    suspend fun loadTrainResultEntry() {
        currentEntry = QuizEntryPoint.TRAIN_RESULT_CARD_ENTRY
        if (trainResultModel?.getTag() != ConfigAccess.getConfigValue()) {
            trainResultModel = null
        }
        if (trainResultModel != null) {
            currentModel = trainResultModel
            persistCurrentModel()
            return
        }
        QuizLocalDBApi.getRandomQuizByLangAndAttract()?.let { trainResultModel = it }
        currentModel = trainResultModel
        persistCurrentModel()
    }
}
