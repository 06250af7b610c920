package com.galsatro.forlazy.features.report.activity

import android.os.Looper
import android.widget.TextView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.base.tooler.PrefsHolder
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.features.recipe.module.ui.rows
import com.galsatro.forlazy.features.report.dialog.WaterTipsDialog
import com.galsatro.forlazy.framework.widgetui.NumberPicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate

/**
 * The water screen, as the report tab's water card opens it: the tips on the first visit, a drink
 * adds one cup (an eighth of the daily goal) to today's total against the goal, and a new goal
 * from the cup sheet changes the cup.
 */
@RunWith(RobolectricTestRunner::class)
class WaterActivityTest {

    @Test
    fun drinksCountAgainstTheGoalAndTheGoalSetsTheCup() {
        HydrationController.maxIntakePreference.setStoredValue(2000)
        // The water database lives as long as the process: cups that other tests added are taken back first.
        runBlocking { while (HydrationController.getTotalDailyIntake() > 0) HydrationController.minusWaterIntake() }
        PrefsHolder.getEditor().putBoolean("water_tip_dialog_opened", false)
        // Today's records so far (the taken-back cups stay as records of their own).
        val earlier = runBlocking { HydrationController.getDailyWaterIntakeModels(LocalDate.now().toString()) }.map { "${it.intakeAmount} ml" }

        val controller = Robolectric.buildActivity(WaterActivity::class.java).setup()
        val activity = controller.get()
        val binding = activity.requireBinding()
        val ml = activity.getString(R.string.ml)

        // First visit: the tips tell the suggested daily intake; closing them marks them seen.
        // The buttons drop taps within 500 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tips = activity.supportFragmentManager.findFragmentByTag(WaterTipsDialog::class.java.simpleName) as WaterTipsDialog
        assertTrue(tips.binding!!.tipText.text.contains("2000"))
        tips.binding!!.firstButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PrefsHolder.getPrefs().getBoolean("water_tip_dialog_opened", false))

        idleUntil { binding.tvDailyGoal.text.toString() == "2000 $ml" && binding.tvTodayIntake.text.toString() == "0" }

        val added = { binding.rvDrinkRecord.rows().map { it.findViewById<TextView>(R.id.tvIntakeAmount)!!.text.toString() }.toMutableList().apply { earlier.forEach { remove(it) } } }
        binding.btnAction.performClick()
        idleUntil {
            binding.tvTodayIntake.text.toString() == "250" && binding.tvDayTotal.text.toString() == "250 $ml" && added().size == 1 &&
                binding.tvTotalDrink.text.toString() == "${activity.getString(R.string.total_drink)} 250$ml"
        }
        assertEquals(listOf("250 ml"), added())

        // The cup sheet (under the hidden settings button): a 1600 ml goal makes the cup 200 ml.
        binding.btnSetting.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<NumberPicker>(R.id.pickerH)!!.value = 30
        sheet.findViewById<TextView>(R.id.tvValue)!!.performClick()
        idleUntil { binding.tvDailyGoal.text.toString() == "1600 $ml" }
        assertEquals(200, HydrationController.everyCup)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.btnAction.performClick()
        idleUntil { binding.tvTodayIntake.text.toString() == "450" && added().size == 2 }
        assertEquals(listOf("200 ml", "250 ml"), added().sorted())
        controller.pause().stop().destroy()
    }
}
