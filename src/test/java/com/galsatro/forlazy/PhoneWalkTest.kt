package com.galsatro.forlazy

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app on a phone of 360 by 740 dp, walked by touch from its start: the splash, then each tab
 * of the main screen and the first control of each, and a day's workout from the first tab. Every
 * control and text on the way has a size, lies on the screen (once its list or scroll brings it
 * there) and takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest {
    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        idleUntil { System.currentTimeMillis() > end }
    }

    private fun name(view: View) = if (view.id == View.NO_ID) view.javaClass.simpleName
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrElse { view.javaClass.simpleName }

    /** Brings [view] on screen as its scroll or list would, then checks its size and place. */
    private fun assertOnScreen(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle(200)
        val shown = Rect()
        val where = "${name(view)} of ${view.width}x${view.height}"
        assertTrue("$where is hidden", view.isShown)
        assertTrue("$where is 0 px", view.width > 0 && view.height > 0)
        // Only the part inside its parents and the window counts; a pulse may scale it a little.
        assertTrue("$where is off the screen", view.getGlobalVisibleRect(shown))
        assertTrue("$where shows only ${shown.width()}x${shown.height()} on the screen",
            shown.width() >= view.width * 0.9 && shown.height() >= view.height * 0.9)
        if (view is TextView) assertTrue("$where shows no word", view.text.isNotBlank())
    }

    /** A finger's tap at the centre of [view], which must be on screen. */
    private fun tap(view: View) {
        assertOnScreen(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        idle(300)
    }

    /** The control that the user taps to reach the text [word] shown under [root]. */
    private fun control(root: View, word: String): View {
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text.toString() == word -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: View = find(root) ?: throw AssertionError("no \"$word\" on screen")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view
    }

    /** Taps [view] and returns the screen that the tap starts. */
    private fun tapOpens(from: Activity, view: View): Intent {
        shadowOf(from).clearNextStartedActivities()
        tap(view)
        return shadowOf(from).nextStartedActivity ?: throw AssertionError("a tap on ${name(view)} opened nothing")
    }

    @Suppress("UNCHECKED_CAST")
    private fun screenOf(intent: Intent) = Class.forName(intent.component!!.className) as Class<out Activity>

    @Test
    fun theScreensFromTheStartAreUsableByTouch() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(screenOf(launch), launch).setup()
        idle(300)
        val root = splash.get().window.decorView
        assertOnScreen(root.findViewById<View>(R.id.progressBar)!!)
        assertOnScreen(root.findViewById<View>(R.id.statusText)!!)
        idleUntil { shadowOf(splash.get()).peekNextStartedActivity() != null }
        val next = shadowOf(splash.get()).nextStartedActivity
        val main = Robolectric.buildActivity(screenOf(next), next).setup()
        val screen = main.get() as FragmentActivity
        idleUntil { screen.supportFragmentManager.fragments.firstOrNull()?.view != null }
        idle(2000)
        val nav = screen.findViewById<BottomNavigationView>(R.id.bottomNav)!!
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)!!
        fun openTab(tab: Int) {
            tap(nav.findViewById<View>(nav.menu.getItem(tab).itemId)!!)
            idle(1500)
            assertEquals(tab, pager.currentItem)
        }
        val page = { screen.window.decorView }
        // Workout: a day of the plan opens its intro, whose start button is on screen.
        openTab(0)
        val days = page().findViewById<RecyclerView>(R.id.mDayRecyclerView)!!
        val toIntro = tapOpens(screen, days.getChildAt(0))
        val intro = Robolectric.buildActivity(screenOf(toIntro), toIntro).setup()
        idle(1500)
        // Its start opens the workout, whose own Start, over the video, takes the touch.
        tap(intro.get().findViewById(R.id.btnStart)!!)
        var toWorkout: Intent? = null
        idleUntil {
            toWorkout = shadowOf(intro.get()).nextStartedActivity?.takeIf { it.component!!.className.endsWith(".TrainActionActivity") }
            toWorkout != null
        }
        val workout = Robolectric.buildActivity(screenOf(toWorkout!!), toWorkout).setup()
        idle(1500)
        val follow = control(workout.get().window.decorView, "Start")
        tap(follow)
        idleUntil { !follow.isShown }
        workout.pause().stop().destroy()
        intro.pause().stop().destroy()
        // Discover: the quiz card's answers and a focus area, which opens its plans.
        openTab(1)
        assertOnScreen(control(page(), "True"))
        assertOnScreen(control(page(), "False"))
        tapOpens(screen, control(page(), "Abs"))
        // Report: the water card's buttons; a tap on Drink logs a cup.
        openTab(2)
        assertOnScreen(control(page(), "Remove"))
        val cups = runBlocking { HydrationController.getCupCount() }
        tap(control(page(), "Drink"))
        idleUntil { runBlocking { HydrationController.getCupCount() } == cups + 1 }
        // Me: the rows, and the first opens the rate dialog with its five stars on screen.
        openTab(3)
        for (row in listOf("Profile", "Bloggers", "My notifications")) assertOnScreen(control(page(), row))
        tap(control(page(), "Rate us"))
        val rate = ShadowDialog.getLatestDialog()!!
        val stars = rate.window!!.decorView.findViewById<ViewGroup>(R.id.rate_bar)!!
        assertEquals(5, stars.childCount)
        for (i in 0 until stars.childCount) assertOnScreen(stars.getChildAt(i))
        rate.dismiss()
        main.pause().stop().destroy()
        splash.pause().stop().destroy()
    }
}
