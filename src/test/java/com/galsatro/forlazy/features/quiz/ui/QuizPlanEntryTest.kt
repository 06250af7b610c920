package com.galsatro.forlazy.features.quiz.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.ui.util.ConfigAccess
import com.galsatro.forlazy.features.quiz.db.QuizDatabase
import com.galsatro.forlazy.features.quiz.viewmodel.QuizEntryPoint
import com.galsatro.forlazy.features.quiz.viewmodel.QuizPlanManager
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launcher.AdLauncherHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The plan tab's quiz card (the page the train module hands the home pager): a tap on the card
 * opens the single quiz unanswered; a wrong answer there is stored and the result page shows the
 * right one.
 */
@RunWith(RobolectricTestRunner::class)
class QuizPlanEntryTest {

    @Test
    fun aWrongAnswerInTheSingleQuizIsStoredAndTheResultShowsTheRightOne() {
        ShadowChoreographer.setPaused(true)
        val labels = QuizAssertionModel.boolLabels()
        val quiz = QuizAssertionModel().apply {
            quizId = "plan1"; title = "Sugar"; content = "Fruit juice has no sugar."; isAttract = true
            langCode = ConfigAccess.getConfigValue(); correctAnswer = labels.getValue(false)
        }
        val db = runBlocking { QuizDatabase.getInst() }
        runBlocking(Dispatchers.IO) { db.clearAllTables(); db.getQuizAssertionDao().insertQuizzes(listOf(quiz)) }
        // The card keeps the quiz it loaded in the process; a reload takes this test's row.
        runBlocking { QuizPlanManager.selectEntry(QuizEntryPoint.PLAN_HOME_ENTRY); QuizPlanManager.reloadCurrentEntry() }

        val host = Robolectric.buildActivity(QuizCardEntryTest.Host::class.java).setup().get()
        val card = AdLauncherHolder.instance.service().createTrainPageFragment() as PlanEntryFragment
        host.supportFragmentManager.beginTransaction().add(host.container.id, card).commitNow()
        idleUntil { card.binding?.labelView?.text.toString() == "Fruit juice has no sugar." }
        // Taps within 500 ms of elapsedRealtime 0 are dropped (Robolectric's clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        card.binding!!.cardLayout.performClick()

        val singleIntent = nextStarted(host)
        assertFalse(singleIntent.getBooleanExtra("autoAnswer", true))
        val single = Robolectric.buildActivity(QuizInProgressWithSingleActivity::class.java, singleIntent).setup().get()
        assertEquals("Fruit juice has no sugar.", single.binding.optionOneText.text.toString())
        single.binding.optionThreeText.performClick()

        val resultIntent = nextStarted(single)
        val stored = runBlocking { db.getQuizAssertionDao().getAnsweredQuizzes() }.single { it.quizId == "plan1" }
        assertEquals(labels[true], stored.userAnswer)
        val result = Robolectric.buildActivity(QuizResultWithSingleActivity::class.java, resultIntent).setup().get()
        assertEquals("Fruit juice has no sugar.", result.binding.shareText.text.toString())
        assertEquals(labels.getValue(false).uppercase(), result.binding.retryText.text.toString())
    }
}
