package com.galsatro.forlazy.features.report

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.features.recipe.module.ui.rowShowing
import com.galsatro.forlazy.features.recipe.module.ui.texts
import com.galsatro.forlazy.features.report.activity.WaterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The report tab as the home pager gets it from the report module: the weight card shows the
 * first recorded weight, the goal and what is left, the BMI card the user's BMI and the date of the
 * last record, today's history lists the day's water; a tapped day of the calendar shows that day,
 * the water card's remove button lowers the wave, and the card opens the water screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReportHomeFragmentTest {

    @Test
    fun theTabShowsWeightGoalBmiAndTodaysWater() {
        UserInfoPrefs.hasUpdatedCurrentWeight = false
        UserInfoPrefs.fromProfilePage = false
        // 84 kg on March 3 of last year (the start) and 80 kg on March 5.
        metricProfileWithRecords(3 to 84.0, 5 to 80.0)
        val water = runBlocking {
            HydrationController.addWaterIntake()
            HydrationController.getTotalDailyIntake()
        }

        val (controller, fragment) = openReportTab()
        val activity = controller.get()
        val binding = fragment.binding!!
        val card = binding.heightCard
        idleUntil { card.changedWeightText.text.toString() == "4.0" }
        assertEquals("84.0", card.startWeightText.text.toString())
        assertEquals("70.0", card.goalWeightText.text.toString())

        // 80 kg at 1.75 m, on the BMI card (the weight card keeps its unit).
        idleUntil { binding.unitText.text.toString() == "26.1" }
        assertEquals(activity.getString(R.string.cm_unit_text), card.unitText.text.toString())
        val month = UserProViewModel.getInstance().monthNames[2] + " 5"
        idleUntil { binding.subtitleText.text.toString() == activity.getString(R.string.str_date_last_report, month) }

        // The history calendar: one row a week, today selected; today's list holds the water.
        val history = binding.historyView
        assertEquals(history.days.size / 7, history.dayAdapter!!.itemCount)
        assertEquals(true, history.days[history.todayIndex].isToday)
        val list = history.findViewById<RecyclerView>(R.id.firstList)!!
        idleUntil { list.adapter != null && list.rowShowing(activity.getString(R.string.water)) != null }
        assertNotNull(texts(list.rowShowing(activity.getString(R.string.water))!!).firstOrNull { it.startsWith(water.toString()) })
        // Closed as the user leaves it: the tab's profile observers must not outlive it into other tests.
        controller.pause().stop().destroy()
    }

    @Test
    fun aDayTappedInTheCalendarShowsThatDay() {
        runBlocking { HydrationController.addWaterIntake() }
        val (controller, fragment) = openReportTab()
        val history = fragment.binding!!.historyView
        val list = history.findViewById<RecyclerView>(R.id.firstList)!!
        // The tab opens on today, which lists the water.
        idleUntil { list.adapter != null && list.rowShowing(controller.get().getString(R.string.water)) != null }
        // The day before today, in its week swiped to (the calendar may run back to the epoch: lay
        // out only what shows). Nothing was done then.
        val day = history.todayIndex - 1
        val weeks = history.weekRecyclerView!!
        weeks.scrollToPosition(day / 7)
        weeks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        weeks.layout(0, 0, 1080, 400)
        val cell = weeks.findViewHolderForAdapterPosition(day / 7)!!.itemView.findViewById<TextView>(CELL_DATES[day % 7])!!
        assertEquals(history.days[day].cellDate, cell.text.toString())
        cell.performClick()
        idleUntil { list.visibility == View.GONE }
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.container_03b2)!!.visibility)
        controller.pause().stop().destroy()
    }

    @Test
    fun theWaterCardOpensTheWaterScreen() {
        val (controller, fragment) = openReportTab()
        // The card drops taps within 500 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.binding!!.contentLayout.performClick()
        assertEquals(WaterActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        controller.pause().stop().destroy()
    }

    @Test
    fun theWaterCardsRemoveButtonLowersTheWaveToTheCupsLeft() {
        val cups = runBlocking { repeat(2) { HydrationController.addWaterIntake() }; HydrationController.getCupCount() }
        val (controller, fragment) = openReportTab()
        val binding = fragment.binding!!
        // The button drops taps within 500 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.secondaryButton.performClick()
        idleUntil { binding.waveView.levelRatio == (cups - 1) * HydrationController.cupFraction }
        controller.pause().stop().destroy()
    }

    @Test
    fun afterACurrentWeightChangedOnTheProfileTheCardStillShowsOnLaterOpens() {
        // The profile page once took a new current weight; this open does not come from it.
        UserInfoPrefs.hasUpdatedCurrentWeight = true
        UserInfoPrefs.fromProfilePage = false
        metricProfileWithRecords(3 to 84.0)
        val (controller, fragment) = openReportTab()
        val card = fragment.binding!!.heightCard
        idleUntil { card.startWeightText.text.toString() == "84.0" }
        assertEquals("70.0", card.goalWeightText.text.toString())
        UserInfoPrefs.hasUpdatedCurrentWeight = false
        controller.pause().stop().destroy()
    }

    private companion object {
        val CELL_DATES = intArrayOf(R.id.tv_data4, R.id.tv_data6, R.id.tv_data8, R.id.tv_data10, R.id.tv_data12, R.id.tv_data14, R.id.tv_data16)
    }
}
