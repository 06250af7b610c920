package com.galsatro.forlazy.features.quiz.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.ui.util.ConfigAccess
import com.galsatro.forlazy.features.quiz.db.QuizDatabase
import com.galsatro.forlazy.features.quiz.repository.QuizLocalDBApi
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The level quiz as the success page starts it (auto start): a right answer to the level's last
 * question opens the success page, which stores the next level; the right answer is stored, so
 * the next start shows the new level and no question left to play.
 */
@RunWith(RobolectricTestRunner::class)
class QuizLevelPassTest {

    private fun levelPage(intent: Intent) =
        Robolectric.buildActivity(QuizLevelStartActivity::class.java, intent).setup().get()

    @Test
    fun aRightLastAnswerPassesTheLevelAndIsReadBackOnTheNextStart() {
        ShadowChoreographer.setPaused(true)
        val labels = QuizAssertionModel.boolLabels()
        val quiz = QuizAssertionModel().apply {
            quizId = "pass1"; title = "Sleep"; content = "Sleep helps muscles recover."
            langCode = ConfigAccess.getConfigValue(); correctAnswer = labels.getValue(true)
        }
        val db = runBlocking { QuizDatabase.getInst() }
        runBlocking(Dispatchers.IO) { db.clearAllTables(); db.getQuizAssertionDao().insertQuizzes(listOf(quiz)) }
        QuizLocalDBApi.currentQuizLevel = 4

        val host = Robolectric.buildActivity(QuizLottieDialogTest.Host::class.java).setup().get()
        QuizLevelStartActivity.Starter.start(host, false, true, false)
        val start = levelPage(shadowOf(host).nextStartedActivity)
        assertEquals("Level 4", start.requireBinding().startText.text.toString())
        val level = Robolectric.buildActivity(QuizInProgressWithLevelActivity::class.java, nextStarted(start)).setup().get()
        assertEquals("04", level.requireBinding().tvCurrentLevelNumber.text.toString())
        assertEquals("Sleep helps muscles recover.", level.requireBinding().tvQuestionContentContainer.text.toString())
        level.requireBinding().btnRightAnswer.performClick()

        val sucIntent = nextStarted(level)
        assertEquals(QuizLevelSucActivity::class.java.name, sucIntent.component!!.className)
        val sucController = Robolectric.buildActivity(QuizLevelSucActivity::class.java, sucIntent).setup()
        assertEquals("Congrats! Level 5", sucController.get().requireBinding().messageText.text.toString())
        // Turning the phone builds the page again from its saved state, and no second level is passed.
        val state = Bundle().also { sucController.saveInstanceState(it) }
        val suc = Robolectric.buildActivity(QuizLevelSucActivity::class.java, sucIntent).setup(state).get()
        assertEquals("Congrats! Level 5", suc.requireBinding().messageText.text.toString())
        val stored = runBlocking { db.getQuizAssertionDao().getAnsweredQuizzes() }.single { it.quizId == "pass1" }
        assertEquals(labels[true], stored.userAnswer)

        // The success page's next-level tap (after its full-screen ad place) starts the level again.
        suc.requireBinding().messageText.performClick()
        val again = levelPage(nextStarted(suc))
        assertEquals("Level 5", again.requireBinding().startText.text.toString())
        idleUntil { again.requireBinding().bodyText.text.toString() == "No quiz" }
    }
}
