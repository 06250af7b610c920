package com.galsatro.forlazy.features.train.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.galsatro.forlazy.features.train.awaitStartJobs
import com.galsatro.forlazy.features.train.controller.RecentActionController
import com.galsatro.forlazy.features.train.controller.TrainState
import com.galsatro.forlazy.features.train.idleUntil
import com.galsatro.forlazy.features.train.storeTwoDayPlan
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The follow-along workout, opened as the intro's start opens it (the plan and day handed through
 * TrainState): the preview, the first action, rest and the next action, back to the previous one,
 * and back to the retain page with the workout's progress.
 */
@RunWith(RobolectricTestRunner::class)
class TrainActionActivityTest {
    private fun openWorkout(): TrainActionActivity {
        // The sounds play through the platform's MediaPlayer: the shadow is told each file's length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        awaitStartJobs()
        storeTwoDayPlan()
        val plan = TrainPlanSync.awaitPendingPlans()[0]
        TrainState.plan = plan
        TrainState.day = plan.days[0]
        TrainState.dayIndex = 0
        TrainState.enabled = true
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, TrainActionActivity::class.java)
            .putExtra("useRecord", true).putExtra("dropRecord", false).putExtra("fromContinueClick", false)
        val page = Robolectric.buildActivity(TrainActionActivity::class.java, intent).setup().get()
        idleUntil { page.binding.titleText.text.toString() == "1/2" }
        return page
    }

    @Test
    fun followsTheDaysActionsThroughRestAndLeavesThroughTheRetainPage() {
        val page = openWorkout()
        val b = page.binding
        assertEquals("Jumping Jacks", b.actionNameText.text.toString())
        assertEquals(View.VISIBLE, b.previewLayout.root.visibility)

        b.previewLayout.followButton.performClick()
        idleUntil { b.goingLayout.root.visibility == View.VISIBLE }
        assertEquals("00:30", b.pauseText.text.toString())

        b.goingLayout.nextButton.performClick()
        idleUntil { b.restLayout.root.visibility == View.VISIBLE }
        assertEquals("2/2", b.titleText.text.toString())
        assertEquals("Wall Sit", b.actionNameText.text.toString())

        b.restLayout.skipRestButton.performClick()
        idleUntil { b.goingLayout.root.visibility == View.VISIBLE }
        b.goingLayout.skipButton.performClick()
        assertEquals("1/2", b.titleText.text.toString())

        b.iconImage.performClick()
        val retain = shadowOf(page).nextStartedActivity
        assertEquals(TrainCenterSaveUserActivity::class.java.name, retain.component!!.className)
        assertEquals(2, retain.getIntExtra("actionSize", 0))
        assertEquals(0, retain.getIntExtra("currentActionIndex", -1))
    }

    /**
     * Quitting through the retain page: its "next time" (after its interstitial place) closes it,
     * and the workout stores where it stopped and closes; the retain page's "continue" resumes.
     */
    @Test
    fun nextTimeOnTheRetainPageStoresTheWorkoutsPlaceAndLeaves() {
        val page = openWorkout()
        val b = page.binding
        b.previewLayout.followButton.performClick()
        idleUntil { b.goingLayout.root.visibility == View.VISIBLE }
        b.goingLayout.nextButton.performClick()
        idleUntil { b.restLayout.root.visibility == View.VISIBLE }

        b.iconImage.performClick()
        val retainIntent = shadowOf(page).peekNextStartedActivityForResult().intent
        val retain = Robolectric.buildActivity(TrainCenterSaveUserActivity::class.java, retainIntent).setup().get()
        // The retain page drops taps within 500 ms of elapsedRealtime 0, the interstitial within 500 ms of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(600)
        retain.binding.valueText.performClick()
        idleUntil { retain.isFinishing }
        shadowOf(page).receiveResult(retainIntent, shadowOf(retain).resultCode, null)
        idleUntil { page.isFinishing }

        assertTrue(page.isFinishing)
        val record = runBlocking { RecentActionController.getRecentActionDao().getIncompleteRecentAction(TrainState.day.id) }
        assertEquals(1, record!!.actionIndex)
        assertEquals(1, TrainState.day.position)
    }
}
