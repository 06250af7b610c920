package com.galsatro.forlazy.features.recipe.module.ui

import android.os.Looper
import android.widget.TextView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.database.MyUserDd
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.home.HomeContractFactory
import unnamed.GenerateResultDialog

/**
 * The recipe entry for a user with no targets opens the first survey: it lists the stored
 * profile, and saving turns the target weight into daily targets and shows the generated plan
 * dialog, which opens the recipe home.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeFirstSurveyTest {
    @Test
    fun savingTheSurveySetsTheTargetsAndOpensTheRecipeHome() {
        val user = runBlocking {
            val db = MyUserDd.getDatabase()
            db.ensureUserInfo()
            db.getUserInfo(UserInfoPrefs.userId).apply { weightValue = 70.0; weightUnit = 0; heightValue = 0.0; heightUnit = 0 }
        }
        // A metric profile with no target weight yet, saved as the profile saves it (the profile
        // the app keeps for the process may come from another test, in pounds).
        UserProViewModel.getInstance().saveUserInfo(user)
        idleUntil { runBlocking { MyUserDd.getDatabase().getUserInfo(UserInfoPrefs.userId) }.let { it.weightValue == 70.0 && it.weightUnit == 0 } }
        SharedPrefsManager.putLong2(0L, TrackUserRecordVm.KEY_KCAL)
        HomeContractFactory.instance.getInstance().openRecipe()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RecipeFirstSurveyAct::class.java.name, intent.component!!.className)
        val act = Robolectric.buildActivity(RecipeFirstSurveyAct::class.java, intent).setup().get()

        val list = act.binding.recyclerView
        // The weight row shows the stored target weight once the profile is read.
        val weight = "70.0 " + RuntimeEnvironment.getApplication().getString(R.string.kg)
        idleUntil { list.rows().size == 4 && list.rows()[1].findViewById<TextView>(R.id.tvSubtitleDialog)!!.text.toString() == weight }

        // The generated plan dialog's interstitial drops requests within 500 ms (wall clock) of the
        // last one, which another test may have made.
        Thread.sleep(600)
        act.binding.saveText.performClick()
        assertEquals(699L, TrackUserRecordVm.getTargetKcal())
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(act.supportFragmentManager.fragments.singleOrNull { it is GenerateResultDialog })

        idleUntil { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals(RecipeHomeAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }
}
