package com.galsatro.forlazy.features.recipe.module.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.database.MyUserDd
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import com.galsatro.forlazy.framework.widgetui.NumberPicker
import com.galsatro.forlazy.framework.widgetui.RuleView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.GenerateResultDialog

/**
 * The first survey, reached from the discover tab's recipe card by a user with no targets: its
 * rows open their editors and show what was entered; saving turns the target weight into daily
 * targets and shows the generated plan dialog, which opens the recipe home.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeFirstSurveyTest {
    private fun stored() = runBlocking { MyUserDd.getDatabase().getUserInfo(UserInfoPrefs.userId) }

    /**
     * Saves the profile as the profile screen does (the app keeps one for the process). Its units
     * follow goalType (0 imperial, 1 metric), to which the report tab converts the profile.
     */
    private fun profile(edit: MyUserInfoEntity.() -> Unit) {
        val user = runBlocking { MyUserDd.getDatabase().ensureUserInfo(); stored() }.apply(edit)
        UserProViewModel.getInstance().saveUserInfo(user)
        idleUntil { stored().let { it.heightValue == user.heightValue && it.weightUnit == user.weightUnit && it.targetWeight == user.targetWeight } }
    }

    private fun subtitle(survey: RecipeFirstSurveyAct, row: Int) =
        survey.binding.recyclerView.rows().getOrNull(row)?.findViewById<TextView>(R.id.tvSubtitleDialog)?.text?.toString()

    /** Taps a weight row and confirms [whole].[tenth] on its sheet. */
    private fun typeWeight(survey: RecipeFirstSurveyAct, row: Int, whole: Int, tenth: Int) {
        survey.binding.recyclerView.rows()[row].performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<NumberPicker>(R.id.npWeightMain)!!.value = whole
        sheet.findViewById<NumberPicker>(R.id.npWeightUnit)!!.value = tenth
        sheet.findViewById<TextView>(R.id.tvValue)!!.performClick()
    }

    /** Drags [ruler] by [steps] ticks: a positive count brings larger values under the mark. */
    private fun drag(ruler: RuleView, steps: Int) {
        val step = 10 * ruler.resources.displayMetrics.density
        val now = SystemClock.uptimeMillis()
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300f, 10f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 300f - steps * step - Integer.signum(steps), 10f, 0))
    }

    @Test
    fun aTargetWeightTypedInKgOrInLbGivesTheTargetKcalOfThatWeight() {
        // 82.5 kg is 181.9 lb: 82.5 * 22 kcal; 150 lb is 68.04 kg: 150 / 2.2046 * 22 kcal.
        for ((unit, weight, kcal) in listOf(Triple(0, 82 to 5, 1815L), Triple(1, 150 to 0, 1497L))) {
            profile { heightUnit = unit; weightUnit = unit; goalType = 1 - unit; heightValue = 190.0; weightValue = 100.0 }
            val (main, controller) = openSurveyFromDiscover()
            val survey = controller.get()
            val unitName = RuntimeEnvironment.getApplication().getString(if (unit == 0) R.string.kg else R.string.lb)
            idleUntil { subtitle(survey, 2) == "100.0 $unitName" }

            typeWeight(survey, 2, weight.first, weight.second)
            idleUntil { subtitle(survey, 2) == "${weight.first}.${weight.second} $unitName" }
            // The generated plan dialog's interstitial drops requests within 500 ms (wall clock)
            // of the last one.
            Thread.sleep(600)
            survey.binding.saveText.performClick()
            assertEquals(kcal, TrackUserRecordVm.getTargetKcal())
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(survey.supportFragmentManager.fragments.singleOrNull { it is GenerateResultDialog })
            nextStarted(RecipeHomeAct::class.java)
            controller.pause().stop().destroy()
            main.pause().stop().destroy()
        }
    }

    @Test
    fun theWeightAndHeightRowsShowAndSaveWhatIsEntered() {
        profile { heightUnit = 0; weightUnit = 0; goalType = 1; heightValue = 80.0; weightValue = 70.0; distanceUnit = 1; targetWeight = 165.0 }
        val (main, controller) = openSurveyFromDiscover()
        val survey = controller.get()
        val app = RuntimeEnvironment.getApplication()
        val kg = app.getString(R.string.kg)
        idleUntil { subtitle(survey, 1) == "80.0 $kg" }
        assertEquals(listOf(app.getString(R.string.age), app.getString(R.string.weight), app.getString(R.string.target_weight), app.getString(R.string.height)),
            survey.binding.recyclerView.rows().take(4).map { it.findViewById<TextView>(R.id.tvTitleDialog)!!.text.toString() })
        assertEquals("165.0 ${app.getString(R.string.km)}", subtitle(survey, 3))

        // The weight row takes the current weight.
        typeWeight(survey, 1, 78, 4)
        idleUntil { subtitle(survey, 1) == "78.4 $kg" }
        assertEquals("70.0 $kg", subtitle(survey, 2))

        // The height row's ruler, dragged two centimetres on.
        survey.binding.recyclerView.rows()[3].performClick()
        val sheet = ShadowDialog.getLatestDialog()
        drag(sheet.findViewById(R.id.pickerWeight)!!, 2)
        sheet.findViewById<View>(R.id.tvValue)!!.performClick()
        idleUntil { subtitle(survey, 3) == "167.0 ${app.getString(R.string.km)}" }

        Thread.sleep(600)
        survey.binding.saveText.performClick()
        assertEquals(78.4 * 2.2046, SharedPrefsManager.getFloat(TrackUserRecordVm.KEY_CURRENT_WEIGHT).toDouble(), 0.01)
        idleUntil { stored().run { heightValue == 78.4 && targetWeight == 167.0 } }
        nextStarted(RecipeHomeAct::class.java)
        controller.pause().stop().destroy()
        main.pause().stop().destroy()
    }

    @Test
    fun aFeetAndInchesProfileSeesFeetAndInchesOnTheRulerAndKeepsTheGoalItPicks() {
        profile { distanceUnit = 2; targetWeight = 69.0; energyUnit = 0 }
        val (main, controller) = openSurveyFromDiscover()
        val survey = controller.get()
        val app = RuntimeEnvironment.getApplication()
        idleUntil { subtitle(survey, 4) == app.getString(R.string.lose_weigth) }

        // The goal sheet's third goal, confirmed, is stored and named in its row.
        survey.binding.recyclerView.rows()[4].performClick()
        val goals = ShadowDialog.getLatestDialog()
        goals.findViewById<NumberPicker>(R.id.npValue)!!.value = 3
        goals.findViewById<View>(R.id.tvValue)!!.performClick()
        idleUntil { subtitle(survey, 4) == app.getString(R.string.gain_strength) }
        idleUntil { stored().energyUnit == 2 }

        // The height ruler's label follows it in feet and inches.
        survey.binding.recyclerView.rows()[3].performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val label = sheet.findViewById<TextView>(R.id.textView_0a41)!!
        drag(sheet.findViewById(R.id.pickerWeight)!!, 1)
        assertEquals("5' 10''", label.text.toString())
        drag(sheet.findViewById(R.id.pickerWeight)!!, -7)
        assertEquals("5' 3''", label.text.toString())
        sheet.dismiss()
        controller.pause().stop().destroy()
        main.pause().stop().destroy()
    }
}
