package com.galsatro.forlazy.features.quiz.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.R as AppCompatR
import app.nav.FragmentPlacer
import app.ui.util.ConfigAccess
import com.galsatro.forlazy.features.quiz.db.QuizDatabase
import com.galsatro.forlazy.features.quiz.viewmodel.QuizEntryPoint
import com.galsatro.forlazy.features.quiz.viewmodel.QuizPlanManager
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import app.host.Companion.Instance as QuizHost

/**
 * The discover page's quiz card (the quiz module's main fragment, placed as the discover page
 * places it) shows an attract quiz; its "true" answer is stored and opens the single quiz, which
 * reveals it and hands on to the result page with the right answer; the result's jump opens the
 * level quiz.
 */
@RunWith(RobolectricTestRunner::class)
class QuizCardEntryTest {

    class Host : AppCompatActivity() {
        lateinit var container: FrameLayout
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            container = FrameLayout(this).apply { id = View.generateViewId() }
            setContentView(container)
        }
    }

    @Test
    fun theCardsTrueAnswerIsStoredAndTheSingleQuizShowsItsResult() {
        ShadowChoreographer.setPaused(true)
        val labels = QuizAssertionModel.boolLabels()
        val quiz = QuizAssertionModel().apply {
            quizId = "card1"; title = "Protein"; content = "Eggs are rich in protein."; isAttract = true
            langCode = ConfigAccess.getConfigValue(); correctAnswer = labels.getValue(true)
        }
        val db = runBlocking { QuizDatabase.getInst() }
        runBlocking(Dispatchers.IO) { db.clearAllTables(); db.getQuizAssertionDao().insertQuizzes(listOf(quiz)) }
        // The card keeps the quiz it loaded in the process; a reload takes this test's row.
        runBlocking { QuizPlanManager.selectEntry(QuizEntryPoint.DISCOVER_CAR_ENTRY); QuizPlanManager.reloadCurrentEntry() }

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val card = QuizHost.getInstance().getMainFragment() as QuizCardEntryFragment
        FragmentPlacer.addFragment(host.container, card, host.supportFragmentManager, "discover_quiz")
        idleUntil { card.binding?.y?.text.toString() == "Eggs are rich in protein." }
        // The card drops taps within 500 ms of elapsedRealtime 0 (Robolectric's clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        card.binding!!.A.performClick()

        val singleIntent = nextStarted(host)
        assertTrue(singleIntent.getBooleanExtra("autoAnswer", false))
        idleUntil { runBlocking { db.getQuizAssertionDao().getAnsweredQuizzes() }.any { it.quizId == "card1" && it.userAnswer == labels[true] } }
        val single = Robolectric.buildActivity(QuizInProgressWithSingleActivity::class.java, singleIntent).setup().get()
        assertEquals("Eggs are rich in protein.", single.binding.optionOneText.text.toString())

        val resultIntent = nextStarted(single)
        assertEquals(QuizResultWithSingleActivity::class.java.name, resultIntent.component!!.className)
        val result = Robolectric.buildActivity(QuizResultWithSingleActivity::class.java, resultIntent).setup().get()
        assertEquals("Protein", result.binding.scoreText.text.toString())
        assertEquals(labels.getValue(true).uppercase(), result.binding.retryText.text.toString())
        result.binding.messageText.performClick()
        assertEquals(QuizLevelStartActivity::class.java.name, nextStarted(result).component!!.className)
    }
}
