package com.galsatro.forlazy.features.report

import android.os.Looper
import android.widget.TextView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.features.recipe.module.ui.rowShowing
import com.galsatro.forlazy.features.report.activity.ReportWeightHistoryActivity
import com.galsatro.forlazy.features.report.database.UserWeightDb
import com.galsatro.forlazy.features.report.database.getAllWeights
import com.galsatro.forlazy.features.report.dialog.ReportSaveSuccessDialog
import com.galsatro.forlazy.framework.widgetui.NumberPicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/**
 * The weight card's "save": the weight sheet, then the day sheet; the weight is stored on that
 * day, the sheet tells the change since the last record, and the history shows the new record.
 */
@RunWith(RobolectricTestRunner::class)
class WeightRecordTest {

    @Test
    fun aSavedWeightIsStoredToldAndShownInTheHistory() {
        UserInfoPrefs.hasUpdatedCurrentWeight = false
        UserInfoPrefs.fromProfilePage = false
        // 84 kg on March 3 of last year.
        metricProfileWithRecords(3 to 84.0)
        val (controller, fragment) = openReportTab()
        val activity = controller.get()
        val card = fragment.binding!!.heightCard
        idleUntil { fragment.userInfo != null }
        // The card's controls drop taps within 500 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        card.labelThree.performClick()
        val weightSheet = fragment.weightDialog!!.dialog
        assertTrue(weightSheet.isShowing)
        weightSheet.findViewById<NumberPicker>(R.id.npWeightMain)!!.value = 78
        weightSheet.findViewById<NumberPicker>(R.id.npWeightUnit)!!.value = 5
        weightSheet.findViewById<TextView>(R.id.tvValue)!!.performClick()

        // The day sheet opens on today. Its save asks for an interstitial first, which drops
        // requests within 500 ms (wall clock) of the last one.
        val daySheet = fragment.datePickerDialog!!.dialog
        assertTrue(daySheet.isShowing)
        Thread.sleep(600)
        daySheet.findViewById<TextView>(R.id.tvValue)!!.performClick()

        var told: ReportSaveSuccessDialog? = null
        idleUntil {
            told = activity.supportFragmentManager.findFragmentByTag(ReportSaveSuccessDialog::class.java.simpleName) as ReportSaveSuccessDialog?
            told?.binding != null
        }
        // The unit after the change is the string the first commit picks there (avg_exercise_time
        // for kg, not_set_text for lb), which says its own name.
        assertEquals("You lost 5.5 ${activity.getString(R.string.avg_exercise_time)} ", told!!.binding!!.buttonText.text.toString())
        val today = Calendar.getInstance()
        val stored = runBlocking { UserWeightDb.getInstance().getWeightDao().getAllWeights()!! }
            .single { it.year == today[Calendar.YEAR] && it.month == today[Calendar.MONTH] && it.day == today[Calendar.DAY_OF_MONTH] }
        assertEquals(78.5, stored.weight, 1e-9)
        assertEquals(0, stored.unitIndex)
        // The month's newest record becomes the current weight: the card and the BMI follow it.
        idleUntil { card.changedWeightText.text.toString() == "5.5" && fragment.binding!!.unitText.text.toString() == "25.6" }

        // The card's history arrow opens the weight history, which lists the record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        card.historyView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ReportWeightHistoryActivity::class.java.name, intent.component!!.className)
        val historyController = Robolectric.buildActivity(ReportWeightHistoryActivity::class.java, intent).setup()
        val history = historyController.get()
        val line = String.format(Locale.ENGLISH, "%02d-%02d  78.5 %s", today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH], activity.getString(R.string.kg))
        idleUntil { history.binding.list.rowShowing(today[Calendar.YEAR].toString()) != null }
        val row = history.binding.list.rowShowing(today[Calendar.YEAR].toString())!!
        assertNotNull(row.findViewById<TextView>(R.id.textView_09f6)!!.text.lines().singleOrNull { it == line })
        // Closed as the user leaves them: their profile observers must not outlive them into other tests.
        historyController.pause().stop().destroy()
        controller.pause().stop().destroy()
    }
}
