/*
 * Keeps a local quiz table filled from the bundled quiz data and answers queries on it, each on
 * the IO dispatcher and filtered by ConfigAccess.getConfigValue(). initData must run before the
 * queries return useful rows. It fills or refills the table from QuizLocalDataProvider, then
 * writes back the answers the user had already given. The level counter is stored through IntPref,
 * while quizReady and initCompleted are kept only in memory.
 */
package com.galsatro.forlazy.features.quiz.repository

import app.ui.util.ConfigAccess
import com.galsatro.forlazy.base.tooler.IntPref
import com.galsatro.forlazy.features.quiz.db.QuizAssertionDao
import com.galsatro.forlazy.features.quiz.db.QuizDatabase
import com.galsatro.forlazy.features.quiz.db.QuizTextPair
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QuizLocalDBApi {
    private val currentQuizLevelStore = IntPref("currentQuizLevel", 1)

    /** The level the level quiz is on; the success page raises it by one. */
    var currentQuizLevel: Int by currentQuizLevelStore

    /**
     * When set to true, the next initData call reloads and reinserts the quizzes even if the table
     * already has rows for the current config value.
     */
    var quizReady = false

    var initCompleted: Boolean = false

    private suspend fun getQuizDatabase(): QuizAssertionDao =
        QuizDatabase.getInst().getQuizAssertionDao()

    suspend fun initData() = withContext(Dispatchers.IO) {
        val dao = getQuizDatabase()
        // This is read before the insert because loadQuizzes returns every model with a null
        // userAnswer, so this snapshot is what puts the earlier answers back.
        val answeredQuizzes = dao.getAnsweredQuizzes()
        val quizCountInDB = dao.countQuizzes(ConfigAccess.getConfigValue())
        if (quizCountInDB == 0 || quizReady) {
            val quizzes = QuizLocalDataProvider.loadQuizzes()
            dao.insertQuizzes(quizzes)
            // Emptying the cache makes the next load decrypt and parse the asset again instead of
            // reusing these entries.
            QuizLocalDataProvider.assertionCache.clear()

            // Restore the answers given before the quizzes were reinserted
            if (answeredQuizzes.isNotEmpty()) {
                dao.updateQuizzes(ArrayList(answeredQuizzes.map { quiz ->
                    QuizTextPair(
                        quiz.quizId, quiz.userAnswer
                    )
                }))
            }
        }
        // This is set whether or not a reload happened, and only marks that initData reached its
        // end without throwing.
        initCompleted = true
    }

    suspend fun getRandomQuizByLangAndAttract(): QuizAssertionModel? = withContext(Dispatchers.IO) {
        getQuizDatabase().getRandomAttractQuiz(ConfigAccess.getConfigValue())
    }

    suspend fun getRandomQuizByLangAndSplashAttract(): QuizAssertionModel? = withContext(Dispatchers.IO) {
        getQuizDatabase().getRandomSplashQuiz(ConfigAccess.getConfigValue())
    }

    suspend fun getQuizzesWithNullOrIncorrectAnswer(): List<QuizAssertionModel> = withContext(Dispatchers.IO) {
        getQuizDatabase().getWrongQuizzes(ConfigAccess.getConfigValue())
    }

    suspend fun updateUserAnswer(assertionModel: QuizAssertionModel) {
        withContext(Dispatchers.IO) {
            getQuizDatabase().updateUserAnswer(assertionModel.quizId, assertionModel.userAnswer)
        }
    }
}
