package com.galsatro.forlazy.features.train

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.features.quiz.dialog.QuizBottomEntryDialog
import com.galsatro.forlazy.features.quiz.ui.QuizResultEntryFragment
import com.galsatro.forlazy.features.train.db.TrainDatabase
import com.galsatro.forlazy.features.train.dialog.TrainZoomBottomDialog
import com.galsatro.forlazy.features.train.model.TrainActionRecord
import com.galsatro.forlazy.features.train.repository.TrainLocalDBApi
import com.galsatro.forlazy.features.train.ui.TrainActionActivity
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity
import com.galsatro.forlazy.features.train.ui.TrainResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * A new user's first day on the backend stand-in's own data: the main screen's train tab, the first
 * plan's day 01, its intro, Start, the workout, the result.
 */
@RunWith(RobolectricTestRunner::class)
class TrainFlowTest {
    @get:Rule
    val backend = AppBackend()

    private val opened = mutableListOf<ActivityController<*>>()

    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T = Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** The screens the test opened are closed, so their observers of the app's shared state end with them. */
    @After
    fun close() = opened.reversed().forEach { it.pause().stop().destroy() }

    @Test
    fun theFirstDayGoesFromTheHomeThroughTheWorkoutToTheResult() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // A new user: no plans stored yet, so the main screen's plan update brings the server's.
        runBlocking(Dispatchers.IO) { TrainDatabase.getInstance().clearAllTables() }
        TrainLocalDBApi.versionPref.storedValue = 0L
        val main = open(MainActivity::class.java, null)
        var page: TrainHomeWithMultipleFragment? = null
        idleUntil {
            page = all(main.supportFragmentManager.fragments).filterIsInstance<TrainHomeWithMultipleFragment>().firstOrNull { it.planIndex() == 0 }
            page?.view != null
        }
        // The for-you rows name the server's home plans.
        val forYou = page!!.binding!!.mPickRecyclerView
        idleUntil { textsIn(forYou).isNotEmpty() }
        assertTrue(textsIn(forYou).toString(), textsIn(forYou).containsAll(listOf("Single Session", "Lazy Start")))
        val rows = page!!.binding!!.mDayRecyclerView
        idleUntil { rows.childCount > 1 }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "01" in textsIn(it) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intro = open(TrainIntroActivity::class.java, shadowOf(main).nextStartedActivity)
        idleUntil { intro.loadState == TrainIntroActivity.LoadState.SUCCESS }

        // Job 1: the intro names the day's exercises with their durations, and Start opens the workout.
        assertEquals(listOf("Jumping Jacks", "Wall Sit"), intro.actionAdapter.data.map { (it as TrainActionRecord).localizedName })
        assertTrue(textsIn(intro.binding.rvExercises).containsAll(listOf("Jumping Jacks", "00:30")))
        intro.binding.btnStart.performClick()
        // The intro also asks for the notification permission; the workout is the page it opens.
        var workoutIntent: Intent? = null
        idleUntil { workoutIntent = shadowOf(intro).nextStartedActivity?.takeIf { it.component?.className == TrainActionActivity::class.java.name }; workoutIntent != null }
        val workout = open(TrainActionActivity::class.java, workoutIntent)
        val b = workout.binding
        idleUntil { b.actionNameText.text.toString() == "Jumping Jacks" }
        // The exercise's name opens the zoom sheet with its name and instructions; closing it lets the workout run on.
        b.actionNameText.performClick()
        val zoomTag = TrainZoomBottomDialog::class.java.simpleName
        idleUntil { workout.supportFragmentManager.findFragmentByTag(zoomTag)?.view != null }
        val zoom = workout.supportFragmentManager.findFragmentByTag(zoomTag) as TrainZoomBottomDialog
        assertEquals("Jumping Jacks", zoom.binding!!.hintText.text.toString())
        assertEquals("Jump with arms and legs wide, then back.", zoom.binding!!.titleText.text.toString().trim())
        zoom.binding!!.introTbLayout.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, workout.supportFragmentManager.findFragmentByTag(zoomTag))

        // The first action runs its whole 30 s; the second is ended with "next" after 2 s.
        b.previewLayout.followButton.performClick()
        idleUntil { b.goingLayout.root.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        idleUntil { b.restLayout.root.visibility == View.VISIBLE }
        b.restLayout.skipRestButton.performClick()
        idleUntil { b.goingLayout.root.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        b.goingLayout.nextButton.performClick()
        idleUntil { workout.isFinishing }
        val result = open(TrainResultActivity::class.java, shadowOf(workout).nextStartedActivity)

        // Job 3: the calories counted (the first action's 0.5 kcal; the plan's sum would be 0.8), with the counted time.
        assertNotEquals("00:00", b.txtTime.text.toString())
        assertEquals(b.txtTime.text.toString(), result.binding.txtTime.text.toString())
        assertEquals("0.5", result.binding.txtCalo.text.toString())
        // Job 5: the quiz's train-result card stands in the result's content frame.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(result.supportFragmentManager.findFragmentById(result.binding.contentFrame.id) is QuizResultEntryFragment)
        // Job 4: the day is done and the next one in progress, so its intro opens with Start.
        val days = runBlocking { TrainLocalDBApi.loadTrainPlans() }.first { it.planId == "p1" }.days
        assertEquals(listOf(2, 1), days.map { it.status })
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "02" in textsIn(it) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = open(TrainIntroActivity::class.java, shadowOf(main).nextStartedActivity)
        idleUntil { next.loadState == TrainIntroActivity.LoadState.SUCCESS }
        assertEquals(View.VISIBLE, next.binding.btnStart.visibility)
    }

    /** The first back on the train tab shows the quiz's back card (the train module's registerFragment) and stays. */
    @Test
    fun backOnTheTrainTabShowsTheQuizsBackCard() {
        val main = open(MainActivity::class.java, null)
        var home: TrainHomeFragment? = null
        idleUntil {
            home = all(main.supportFragmentManager.fragments).filterIsInstance<TrainHomeFragment>().firstOrNull()
            home?.view != null
        }
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { home!!.childFragmentManager.findFragmentByTag(QuizBottomEntryDialog::class.java.simpleName) != null }
        assertTrue(home!!.childFragmentManager.findFragmentByTag(QuizBottomEntryDialog::class.java.simpleName) is QuizBottomEntryDialog)
        assertFalse(main.isFinishing)
    }
}
