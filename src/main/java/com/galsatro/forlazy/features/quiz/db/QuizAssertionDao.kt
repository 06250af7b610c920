/*
 * Room queries over the quiz_assertion table: random picks by language, wrong or unanswered picks,
 * counts, bulk insert, and answer updates batched in one transaction.
 */
package com.galsatro.forlazy.features.quiz.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galsatro.forlazy.features.train.model.QuizAssertionModel

@Dao
interface QuizAssertionDao {
    /**
     * ORDER BY RANDOM() with LIMIT 1 returns one random matching row, or null when none match. The
     * wrong-quiz query uses the same idea to return at most three rows, counting unanswered rows
     * as wrong.
     */
    @Query("SELECT * FROM quiz_assertion WHERE langCode = :langCode AND isSplashAttract = 1 ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandomSplashQuiz(langCode: String): QuizAssertionModel?

    @Query("SELECT * FROM quiz_assertion WHERE langCode = :langCode AND isAttract = 1 ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandomAttractQuiz(langCode: String): QuizAssertionModel?

    @Query("SELECT * FROM quiz_assertion WHERE langCode = :langCode AND (userAnswer IS NULL OR userAnswer != correctAnswer) ORDER BY RANDOM() LIMIT 3")
    suspend fun getWrongQuizzes(langCode: String): List<QuizAssertionModel>

    /**
     * Not filtered by langCode, so answered rows from every language are returned.
     */
    @Query("SELECT * FROM quiz_assertion WHERE userAnswer IS NOT NULL")
    suspend fun getAnsweredQuizzes(): List<QuizAssertionModel>

    @Query("SELECT COUNT(*) FROM quiz_assertion WHERE langCode = :langCode")
    suspend fun countQuizzes(langCode: String): Int

    /**
     * A quiz whose quizId already exists replaces the stored row, including its userAnswer.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuizzes(quizzes: List<QuizAssertionModel>)

    /**
     * Passing null clears the answer. An unknown quizId changes no rows.
     */
    @Query("UPDATE quiz_assertion SET userAnswer = :userAnswer WHERE quizId = :quizId")
    suspend fun updateUserAnswer(quizId: String, userAnswer: String?)

    /**
     * All updates run in one transaction, so if one fails, none of them remain applied.
     */
    @Transaction
    suspend fun updateQuizzes(updates: ArrayList<QuizTextPair>) {
        updates.forEach { updateUserAnswer(it.key, it.value) }
    }

}
