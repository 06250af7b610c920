package com.galsatro.forlazy.features.quiz.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.ui.util.ConfigAccess
import com.galsatro.forlazy.features.quiz.db.QuizDatabase
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launcher.AdLauncherHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The workout result's quiz card, as the train module hands it out (createFragment): it shows an
 * attract quiz, and its "false" button stores that answer and opens the single quiz auto-answered.
 */
@RunWith(RobolectricTestRunner::class)
class QuizResultEntryTest {

    @Test
    fun theResultCardShowsAQuizAndStoresItsAnswer() {
        val labels = QuizAssertionModel.boolLabels()
        val quiz = QuizAssertionModel().apply {
            quizId = "result1"; title = "Stretching"; content = "Stretching warms up muscles."; isAttract = true
            langCode = ConfigAccess.getConfigValue(); correctAnswer = labels.getValue(true)
        }
        val db = runBlocking { QuizDatabase.getInst() }
        runBlocking(Dispatchers.IO) { db.clearAllTables(); db.getQuizAssertionDao().insertQuizzes(listOf(quiz)) }

        val host = Robolectric.buildActivity(QuizCardEntryTest.Host::class.java).setup().get()
        val card = AdLauncherHolder.instance.service().createFragment { null } as QuizResultEntryFragment
        host.supportFragmentManager.beginTransaction().add(host.container.id, card).commitNow()
        idleUntil { card.binding?.valueView?.text.toString() == "Stretching warms up muscles." }
        // Taps within 500 ms of elapsedRealtime 0 are dropped (Robolectric's clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        card.binding!!.firstLinearLayout.performClick()

        var next: Intent? = null
        idleUntil { next = shadowOf(host as Activity).nextStartedActivity; next != null }
        assertTrue(next!!.getBooleanExtra("autoAnswer", false))
        idleUntil { runBlocking { db.getQuizAssertionDao().getAnsweredQuizzes() }.any { it.quizId == "result1" && it.userAnswer == labels[false] } }
    }
}
