package com.galsatro.forlazy.features.quiz.ui

import android.app.Activity
import android.content.Intent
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * A level question, opened as the start page opens it: the seconds left count down, and a
 * question left unanswered when the time is up counts as answered wrongly: the answer is stored
 * in the quiz database and the level ends on the result page, whose back leads to the fail page;
 * its retry starts the failed level again.
 */
@RunWith(RobolectricTestRunner::class)
class QuizLevelTimerTest {

    @Test
    fun anUnansweredQuestionFailsTheLevelWhenTheTimeIsUp() {
        // Frames come only as the test moves the clock, one a step (not paused, Robolectric runs
        // each animation to its end on every idle, the 15 s timer included).
        ShadowChoreographer.setPaused(true)
        val labels = QuizAssertionModel.boolLabels()
        val quiz = QuizAssertionModel().apply {
            quizId = "timer1"; title = "Calories"; content = "Water has no calories."
            langCode = ConfigAccess.getConfigValue(); correctAnswer = labels.getValue(true)
        }
        val db = runBlocking { QuizDatabase.getInst() }
        runBlocking(Dispatchers.IO) { db.clearAllTables(); db.getQuizAssertionDao().insertQuizzes(listOf(quiz)) }

        val start = Robolectric.buildActivity(QuizLevelStartActivity::class.java).setup().get()
        start.requireBinding().bodyText.let { body ->
            repeat(300) { if (!body.hasOnClickListeners()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
            body.performClick()
        }
        val level = Robolectric.buildActivity(QuizInProgressWithLevelActivity::class.java, nextStarted(start)).setup().get()
        repeat(55) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals("10s", level.requireBinding().tvMsgLevel.text.toString())

        val resultIntent = nextStarted(level)
        assertEquals(QuizResultWithLevelActivity::class.java.name, resultIntent.component!!.className)
        val stored = runBlocking { db.getQuizAssertionDao().getAnsweredQuizzes() }.single { it.quizId == "timer1" }
        assertEquals(labels[false], stored.userAnswer)

        val result = Robolectric.buildActivity(QuizResultWithLevelActivity::class.java, resultIntent).setup().get()
        assertEquals("Water has no calories.", result.binding.scoreText.text.toString())
        assertEquals(labels.getValue(true).uppercase(), result.binding.subtitleText.text.toString())
        result.onBackPressedDispatcher.onBackPressed()
        val failIntent = nextStarted(result)
        assertEquals(QuizLevelFailActivity::class.java.name, failIntent.component!!.className)

        // The fail page's retry (after its ad place) opens the start page of the same level.
        val levelBefore = QuizLocalDBApi.currentQuizLevel
        val fail = Robolectric.buildActivity(QuizLevelFailActivity::class.java, failIntent).setup().get()
        fail.binding.retryLayout.performClick()
        assertEquals(QuizLevelStartActivity::class.java.name, nextStarted(fail).component!!.className)
        assertEquals(levelBefore, QuizLocalDBApi.currentQuizLevel)
    }
}
