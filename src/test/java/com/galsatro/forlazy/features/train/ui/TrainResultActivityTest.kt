package com.galsatro.forlazy.features.train.ui

import android.content.Intent
import android.os.Looper
import app.reminder.OnceReminderDialog
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.features.train.controller.TrainState
import com.galsatro.forlazy.features.train.idleUntil
import com.galsatro.forlazy.features.train.storeTwoDayPlan
import com.galsatro.forlazy.features.train.AppBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.TrainResultQuitDialog

/**
 * The result page, opened as the finished workout opens it: the day's time and calories from its
 * actions, and on leaving, a recommended next plan from the server's plan list.
 */
@RunWith(RobolectricTestRunner::class)
class TrainResultActivityTest {
    @get:Rule
    val backend = AppBackend()

    @Test
    fun showsTimeAndCaloriesAndOffersANextPlanOnLeaving() {
        val plan = storeTwoDayPlan()
        TrainState.plan = plan
        TrainState.day = plan.days[0].apply {
            actions[0].realTime = 30_000; actions[0].realCalories = 2.2
            actions[1].realTime = 45_400; actions[1].realCalories = 3.1
        }
        val result = Robolectric.buildActivity(
            TrainResultActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TrainResultActivity::class.java)
        ).setup().get()

        assertEquals("01:15", result.binding.txtTime.text.toString())
        assertEquals("5.3", result.binding.txtCalo.text.toString())
        assertEquals("1", result.binding.txtCountInLevel.text.toString())

        idleUntil { result.quitRecommendation != null }
        assertTrue(result.quitRecommendation!!.planId in setOf("p1", "p2", "p3"))
        result.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val quit = result.supportFragmentManager.findFragmentByTag(TrainResultQuitDialog::class.java.simpleName) as TrainResultQuitDialog
        // The sheet names the recommended plan, and its tap that opens it has a word.
        assertEquals(result.quitRecommendation!!.planName, quit.binding!!.secondaryButton.text.toString())
        assertEquals("Try this plan", quit.binding!!.subtitleText.text.toString())
    }

    @Test
    fun theWorkoutReminderOfferSurvivesTheScreenBeingRebuilt() {
        NotificationIntervals.setSportAlarmNotificationEnabled(false)
        val plan = storeTwoDayPlan()
        TrainState.plan = plan
        TrainState.day = plan.days[0]
        val controller = Robolectric.buildActivity(
            TrainResultActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TrainResultActivity::class.java)
        ).setup()
        idleUntil { controller.get().supportFragmentManager.fragments.any { it is OnceReminderDialog } }
        // A rotation rebuilds the page, and the system rebuilds the reminder sheet with it.
        controller.recreate()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is OnceReminderDialog })
        controller.pause().stop().destroy()
        NotificationIntervals.setSportAlarmNotificationEnabled(true)
    }
}
