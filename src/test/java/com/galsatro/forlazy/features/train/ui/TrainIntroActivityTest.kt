package com.galsatro.forlazy.features.train.ui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.galsatro.forlazy.features.train.controller.TrainState
import com.galsatro.forlazy.features.train.dialog.TrainDayIntroDialog
import com.galsatro.forlazy.features.train.idleUntil
import com.galsatro.forlazy.features.train.model.TrainActionRecord
import item.EquipItem
import com.galsatro.forlazy.features.train.storeTwoDayPlan
import com.galsatro.forlazy.features.train.textsIn
import com.galsatro.forlazy.features.train.AppBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The plan intro of a multi-day plan, opened as the home tab opens it (TrainIntroActivity.start):
 * the day's actions with their equipment; start downloads the first video and opens the workout
 * with the plan and day; the day dialog switches the day.
 */
@RunWith(RobolectricTestRunner::class)
class TrainIntroActivityTest {
    @get:Rule
    val backend = AppBackend()

    @Before
    fun start() {
        storeTwoDayPlan()
    }

    private fun openIntro(dayIndex: Int): TrainIntroActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TrainIntroActivity.start(host, 0, dayIndex, false)
        val intro = Robolectric.buildActivity(TrainIntroActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleUntil { intro.loadState == TrainIntroActivity.LoadState.SUCCESS }
        return intro
    }

    @Test
    fun showsTheDaysActionsWithEquipmentAndStartsTheWorkout() {
        val intro = openIntro(0)
        val binding = intro.binding

        assertEquals("Sofa Squats", binding.tvPlanName.text.toString())
        // The page's layout is one plain column: the lists hold their rows, the first is laid out.
        assertEquals(listOf("Jumping Jacks", "Wall Sit"), intro.actionAdapter.data.map { (it as TrainActionRecord).localizedName })
        assertTrue(textsIn(binding.rvExercises).containsAll(listOf("Jumping Jacks", "00:30")))
        assertTrue(intro.equipAdapter.data.map { (it as EquipItem).name }.containsAll(listOf("Mat", "Wall")))
        assertEquals(View.VISIBLE, binding.btnStart.visibility)

        binding.btnStart.performClick()
        idleUntil { shadowOf(intro).peekNextStartedActivity() != null }
        assertEquals(TrainActionActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertEquals("p9", TrainState.plan.planId)
        assertEquals(listOf("101", "102"), TrainState.day.actions.map { it.actionId })
    }

    /** The day dialog lists the plan's days; picking the second one shows that day. */
    @Test
    fun theDayDialogSwitchesToThePickedDay() {
        val intro = openIntro(0)
        intro.binding.layoutDay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = intro.supportFragmentManager.findFragmentByTag(TrainDayIntroDialog::class.java.simpleName) as TrainDayIntroDialog
        val days = dialog.binding!!.rvDays
        idleUntil { days.childCount == 2 }
        assertTrue(textsIn(days).containsAll(listOf("01", "02")))

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        days.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, intro.intent.getIntExtra("dayIndex", -1))
    }

    /** Scrolled past the top bar, the bar turns white with a dark title and dark status icons. */
    @Test
    fun scrollingPastTheTopBarKeepsTheTitleReadable() {
        val intro = openIntro(0)
        val binding = intro.binding
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

        binding.nestedScrollView.scrollTo(0, binding.toolbar.height + 1)
        assertTrue(binding.nestedScrollView.scrollY > binding.toolbar.height)
        val barColor = (binding.toolbar.background as ColorDrawable).color
        assertNotEquals(barColor, binding.tvTitle.currentTextColor)
        assertTrue(BarUtils.isStatusBarLightMode(intro))
    }
}
