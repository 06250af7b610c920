package com.galsatro.forlazy.features.recipe.module.ui

import android.os.Looper
import android.view.ViewGroup
import android.widget.CalendarView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.RecordDailyModel
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import date.DateFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Calendar
import unnamed.CalendarSheet
import unnamed.RecipeDataDialog

/**
 * The recipe home's history button opens today's meals; a tapped meal opens the data dialog,
 * whose confirm stores what was typed as that meal of today's record, and the open history
 * shows it. The home's calendar opens the history on the day tapped in it.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeHistoryTest {
    private fun todaysRecord(): RecordDailyModel? = runBlocking {
        RecipeDb.recordHistoryDao().getRecordByDate(DateFormatter.formatDate(System.currentTimeMillis()), TrackUserRecordVm.getLangTag())
    }

    private fun openRecipeHome(): ActivityController<RecipeHomeAct> {
        val app = RuntimeEnvironment.getApplication()
        RecipeHomeAct.start(app)
        return Robolectric.buildActivity(RecipeHomeAct::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @Test
    fun aMealTypedIntoTheDataDialogIsStoredForTodayAndShown() {
        val app = RuntimeEnvironment.getApplication()
        val homeScreen = openRecipeHome()
        val home = homeScreen.get()
        home.binding.imageView.performClick()
        val history = Robolectric.buildActivity(RecipeHistoryAct::class.java, shadowOf(home).nextStartedActivity).setup()
        val act = history.get()

        val list = act.binding.historyList
        idleUntil { list.rows().size == 4 }
        val snack = list.rows()[3]
        assertEquals(app.getString(R.string.snack), texts(snack).first())

        val stored = todaysRecord()
        snack.performClick()
        var dialog: RecipeDataDialog? = null
        idleUntil {
            dialog = act.supportFragmentManager.fragments.filterIsInstance<RecipeDataDialog>().firstOrNull()
            // The dialog first fills in what today's record holds for the meal.
            dialog?.binding?.timeInput?.text?.toString() == (stored?.snack_kcal?.toString() ?: "")
        }
        dialog!!.binding!!.apply {
            timeInput.setText("250")
            nameInput.setText("30")
            descriptionInput.setText("9")
            servingsInput.setText("12")
            confirmButton.performClick()
        }
        idleUntil { todaysRecord()?.snack_kcal == 250.0 }
        assertEquals(listOf(30.0, 9.0, 12.0), todaysRecord()!!.run { listOf(snack_carb, snack_fat, snack_protein) })
        // The open history reloads the day once the record is saved.
        idleUntil { "250 ${app.getString(R.string.kcal)}" in texts(list.rows()[3]) }
        history.pause().stop().destroy()
        homeScreen.pause().stop().destroy()
    }

    @Test
    fun aDayPickedInTheHomesCalendarOpensTheHistoryOnThatDay() {
        val homeScreen = openRecipeHome()
        val home = homeScreen.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.binding.imageViewSecond.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(CalendarSheet::class.java.simpleName) as CalendarSheet
        // A tap on a day cell reaches the calendar's date listener with that day: ten days ago.
        val picked = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -10) }
        val calendar = (sheet.requireView() as ViewGroup).getChildAt(1) as CalendarView
        ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener")
            .onSelectedDayChange(calendar, picked[Calendar.YEAR], picked[Calendar.MONTH], picked[Calendar.DAY_OF_MONTH])
        val history = Robolectric.buildActivity(RecipeHistoryAct::class.java, shadowOf(home).nextStartedActivity).setup()
        assertEquals(DateFormatter.formatDate(picked.timeInMillis), history.get().binding.tvTitle.text.toString())
        history.pause().stop().destroy()
        homeScreen.pause().stop().destroy()
    }
}
