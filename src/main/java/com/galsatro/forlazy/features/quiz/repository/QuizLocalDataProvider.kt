/*
 * Turns an encrypted, zipped JSON asset, picked by ConfigAccess.getConfigValue(), into quiz models
 * for the database layer. loadQuizzes fills assertionCache on first use and then maps the cached
 * entries, so it keeps returning the same data until QuizLocalDBApi.initData clears the cache.
 */
package com.galsatro.forlazy.features.quiz.repository

import app.ui.util.ConfigAccess
import com.google.gson.Gson
import com.galsatro.forlazy.base.common.EncryptedAssetUnpacker
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import quizdata.QuizOrigin

object QuizLocalDataProvider {
    /**
     * An empty list here is what triggers a fresh decrypt on the next load.
     */
    var assertionCache: MutableList<QuizOrigin> = mutableListOf()

    suspend fun loadQuizzes(): List<QuizAssertionModel> {
        withContext(Dispatchers.IO) {
            // Any decrypt or parse error is printed and swallowed, and the cache stays as it was,
            // so a failed first load returns an empty list instead of throwing.
            kotlin.runCatching {
                if (assertionCache.isEmpty()) {
                    val rawJson =
                        EncryptedAssetUnpacker(Ktx.app).decryptAndUnzipAsset("quiz_${ConfigAccess.getConfigValue()}_origin.enc")
                    // An empty decrypted string is parsed as "[]", which gives zero entries, and
                    // each entry is tagged with the config value as its lang.
                    val lang = ConfigAccess.getConfigValue()
                    assertionCache = mutableListOf<QuizOrigin>().apply {
                        addAll(
                            Gson().fromJson(
                                rawJson.ifEmpty { "[]" }, Array<QuizOrigin>::class.java
                            ).toList().onEach { it.lang = lang })
                    }
                }
                println()
            }.onFailure {
                it.printStackTrace()
            }
        }
        return withContext(Dispatchers.IO) {
            val result = mutableListOf<QuizAssertionModel>()
            assertionCache.forEach { quiz ->
                val quizModel = QuizAssertionModel()
                quizModel.quizId = quiz.getId()
                quizModel.content = quiz.getContent().trim()
                quizModel.title = quiz.getDescription().trim()
                quizModel.langCode = quiz.lang
                quizModel.difficultyLevel = quiz.getCategory()
                quizModel.isAttract = quiz.getType()
                quizModel.isSplashAttract = quiz.getTag()
                // The answer is lowercased, so a stored "True" becomes "true".
                quizModel.correctAnswer = quiz.getCorrectAnswer().lowercase()
                quizModel.userAnswer = null
                result.add(quizModel)
            }
            result
        }
    }
}
