package com.galsatro.forlazy.features.notification.landing

import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui.util.ConfigAccess
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.features.notification.controller.KnowledgeNotificationBuilder
import com.galsatro.forlazy.features.notification.controller.NotificationPendingIntents
import com.galsatro.forlazy.features.notification.controller.NotificationType
import com.galsatro.forlazy.features.notification.controller.QuizNotifier
import com.galsatro.forlazy.features.quiz.db.QuizDatabase
import com.galsatro.forlazy.features.quiz.ui.idleUntil
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import com.galsatro.forlazy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A tapped reminder opens MainActivity with the reminder's id; once the home pager is up, the
 * landing of its kind shows what the reminder was about: the quiz, the answer given from the
 * reminder's "true" button, or the knowledge tip.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderLandingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val quizDb = runBlocking { QuizDatabase.getInst() }

    /** Opens MainActivity with [intent], runs [check] on the landing once it shows, then closes it. */
    private fun <T : Fragment> landingOf(intent: Intent, type: Class<T>, check: (T) -> Unit) {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val fm = controller.get().supportFragmentManager
        idleUntil { fm.findFragmentByTag(type.simpleName)?.view != null }
        check(type.cast(fm.findFragmentByTag(type.simpleName))!!)
        // Closed as the user leaves it, so its observers of the app's shared state end with it.
        controller.pause().stop().destroy()
    }

    /** The quiz reminder as the code builds it, over one attract quiz whose answer is "true". */
    private fun quizReminder() = runBlocking {
        val quiz = QuizAssertionModel().apply {
            quizId = "landing1"; title = "Protein"; content = "Eggs are rich in protein."; isAttract = true
            langCode = ConfigAccess.getConfigValue(); correctAnswer = QuizAssertionModel.boolLabels().getValue(true)
        }
        withContext(Dispatchers.IO) { quizDb.clearAllTables(); quizDb.getQuizAssertionDao().insertQuizzes(listOf(quiz)) }
        QuizNotifier().buildQuizNotification(app)
    }

    @Test
    fun aQuizReminderOpensTheQuizLanding() {
        val reminder = quizReminder()
        landingOf(shadowOf(reminder.contentIntent).savedIntent, NotificationQuizLandingDialog::class.java) {
            assertEquals("Protein", it.binding!!.tQuiz.text.toString())
        }
    }

    @Test
    fun theReminderTrueButtonStoresTheAnswerAndOpensItsResult() {
        quizReminder()
        // The reminder's "true" button opens the app with the quiz-true id.
        val intent = shadowOf(NotificationPendingIntents.createLandingPendingIntent(app,
            NotificationPendingIntents.notificationIds[NotificationType.QUIZ_TRUE]!!)).savedIntent
        landingOf(intent, NotificationQuizResultDialog::class.java) {
            assertEquals("Protein", it.binding!!.tvTitle.text.toString())
            assertEquals(app.getString(R.string.app_success), it.binding!!.tvResult.text.toString())
        }
        val answered = runBlocking(Dispatchers.IO) { quizDb.getQuizAssertionDao().getAnsweredQuizzes() }
        assertEquals(QuizAssertionModel.boolLabels()[true], answered.single { it.quizId == "landing1" }.userAnswer)
    }

    @Test
    fun aKnowledgeReminderOpensItsTip() {
        val reminder = KnowledgeNotificationBuilder.buildNotification(KnowledgeNotificationBuilder(), app, false, 4)
        landingOf(shadowOf(reminder.contentIntent).savedIntent, NotificationKnowledgeLandingDialog::class.java) {
            assertEquals(reminder.title, it.binding!!.tvTitle.text.toString())
            assertEquals(reminder.text, it.binding!!.tvSubtitle.text.toString())
        }
    }
}
