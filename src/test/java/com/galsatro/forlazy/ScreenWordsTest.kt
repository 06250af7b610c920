package com.galsatro.forlazy

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ConfigAccess
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.base.tooler.PrefsHolder
import com.galsatro.forlazy.features.quiz.db.QuizDatabase
import com.galsatro.forlazy.features.quiz.repository.QuizLocalDBApi
import com.galsatro.forlazy.features.quiz.ui.QuizInProgressWithLevelActivity
import com.galsatro.forlazy.features.quiz.ui.QuizLevelStartActivity
import com.galsatro.forlazy.features.quiz.ui.QuizLottieDialogTest
import com.galsatro.forlazy.features.quiz.ui.nextStarted
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.features.recipe.module.ui.rows
import com.galsatro.forlazy.features.recipe.module.ui.texts
import com.galsatro.forlazy.features.report.activity.WaterActivity
import com.galsatro.forlazy.features.report.dialog.WaterTipsDialog
import com.galsatro.forlazy.features.report.metricProfileWithRecords
import com.galsatro.forlazy.features.report.openReportTab
import com.galsatro.forlazy.features.setting.MeHomeFragment
import com.galsatro.forlazy.features.setting.MeHomeFragmentTest
import com.galsatro.forlazy.features.setting.widget.diag.RateDialog
import com.galsatro.forlazy.features.setting.widget.ratewidget.ScaleRatingBar
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import com.galsatro.forlazy.features.train.ui.TrainCenterSaveUserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import setting.SettingNavigator
import java.time.Duration
import com.galsatro.forlazy.features.setting.R as SettingR

/**
 * Words on screen: a screen of each area, reached the user's way, shows plain words on
 * its labels and buttons, and no shown text spells out a string resource's name ("Weak sun",
 * "Save text", "M rs l rate now", "Train true").
 */
@RunWith(RobolectricTestRunner::class)
class ScreenWordsTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Names whose words are their plain meaning, and the random-letter names (a neutral value). */
    private val plainNames = Regex("gain_.*|target_weight|weight_history|preview_for_you|decrease_per_minute|gg_.*|M_JND_.*")

    /** Each string resource name of two words or more, spelled out as a label made from it. */
    private val spelledNames by lazy {
        R.string::class.java.fields.map { it.name }.filterNot { plainNames.matches(it) }
            .map { it.replace(Regex("([a-z0-9])([A-Z])"), "$1 $2").replace('_', ' ').lowercase() }
            .filter { ' ' in it }
            .map { Regex("\\b" + Regex.escape(it) + "\\b") }
    }

    private fun assertPlainWords(shown: List<String>) {
        assertEquals(emptyList<String>(), shown.filter { text -> spelledNames.any { it.containsMatchIn(text.lowercase()) } })
    }

    private fun RecyclerView.rowTexts() = rows().flatMap { texts(it) }

    @Test
    fun meTabAndItsRateDialog() {
        val host = Robolectric.buildActivity(MeHomeFragmentTest.Host::class.java).setup()
        val fragment = SettingNavigator.getInstance().createSettingFragment() as MeHomeFragment
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        looper.idleFor(Duration.ofSeconds(1))
        val binding = fragment.binding!!
        assertEquals("Me", binding.textView.text.toString())
        assertPlainWords(texts(binding.root) + binding.recyclerView1.rowTexts() + binding.recyclerView2.rowTexts())

        binding.recyclerView1.rows()[0].performClick()
        val dialog = RateDialog.current!!
        val button = dialog.findViewById<TextView>(SettingR.id.rate_btn)!!
        val stars = dialog.findViewById<ScaleRatingBar>(SettingR.id.rate_bar)!!
        assertEquals("Skip", button.text.toString())
        stars.setRating(5f)
        assertEquals("Rate now", button.text.toString())
        stars.setRating(3f)
        assertEquals("Skip", button.text.toString())
        assertPlainWords(texts(dialog.window!!.decorView))
        dialog.dismiss()
        host.pause().stop().destroy()
    }

    @Test
    fun reportTabAndTheWaterScreenItsCardOpens() {
        metricProfileWithRecords(5 to 80.0)
        val (controller, fragment) = openReportTab()
        val binding = fragment.binding!!
        idleUntil { binding.subtitleText.text.startsWith("Last report: ") }
        val card = binding.heightCard
        assertEquals(listOf("Measured", "Save", "cm"), listOf(card.labelFour, card.labelThree, card.unitText).map { it.text.toString() })
        assertEquals("${HydrationController.everyCup} ml", binding.labelOne.text.toString())
        assertEquals(listOf("Drink", "Remove"), listOf(binding.primaryButton, binding.secondaryButton).map { it.text.toString() })
        // The history's week row names the days.
        val weeks = binding.historyView.weekRecyclerView!!
        weeks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        weeks.layout(0, 0, 1080, 400)
        val week = texts(weeks.getChildAt(0))
        assertTrue(week.toString(), week.containsAll(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")))
        assertPlainWords(texts(binding.root))

        PrefsHolder.getEditor().putBoolean("water_tip_dialog_opened", false)
        // The card drops taps within 500 ms of the clock's start.
        looper.idleFor(Duration.ofSeconds(1))
        binding.contentLayout.performClick()
        val water = Robolectric.buildActivity(WaterActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
        val screen = water.get().requireBinding()
        idleUntil { screen.tvTotalDrink.text.startsWith("Total: ") }
        assertEquals(listOf("Drink", "Remove", "Previous", "Next"),
            listOf(screen.btnAction, screen.btnRecord, screen.btnPrevMonth, screen.btnNextMonth).map { it.text.toString() })
        val tips = water.get().supportFragmentManager.findFragmentByTag(WaterTipsDialog::class.java.simpleName) as WaterTipsDialog
        assertEquals(listOf("Close", "OK"), listOf(tips.binding!!.firstButton, tips.binding!!.secondButton).map { it.text.toString() })
        assertPlainWords(texts(screen.root) + texts(tips.binding!!.root))
        looper.idleFor(Duration.ofSeconds(1))
        tips.binding!!.firstButton.performClick()
        water.pause().stop().destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun aQuizQuestion() {
        ShadowChoreographer.setPaused(true)
        val quiz = QuizAssertionModel().apply {
            quizId = "words1"; title = "Water"; content = "Water helps digestion."
            langCode = ConfigAccess.getConfigValue(); correctAnswer = QuizAssertionModel.boolLabels().getValue(true)
        }
        val db = runBlocking { QuizDatabase.getInst() }
        runBlocking(Dispatchers.IO) { db.clearAllTables(); db.getQuizAssertionDao().insertQuizzes(listOf(quiz)) }
        QuizLocalDBApi.currentQuizLevel = 2

        val host = Robolectric.buildActivity(QuizLottieDialogTest.Host::class.java).setup().get()
        QuizLevelStartActivity.Starter.start(host, false, true, false)
        val start = Robolectric.buildActivity(QuizLevelStartActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        assertEquals("Level 2", start.get().requireBinding().startText.text.toString())
        val level = Robolectric.buildActivity(QuizInProgressWithLevelActivity::class.java, nextStarted(start.get())).setup()
        val binding = level.get().requireBinding()
        assertEquals("Question 1/1", binding.tvQuestionTotalRatio.text.toString())
        assertEquals(listOf("True", "False"), listOf(binding.btnRightAnswer, binding.btnWrongAnswer).map { it.text.toString() })
        assertPlainWords(texts(binding.root))
        level.pause().stop().destroy()
        start.pause().stop().destroy()
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
    }

    @Test
    fun theWorkoutsRetainPage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, TrainCenterSaveUserActivity::class.java)
            .putExtra("actionSize", 4).putExtra("currentActionIndex", 1).putExtra("fromContinue", false)
        val page = Robolectric.buildActivity(TrainCenterSaveUserActivity::class.java, intent).setup()
        val binding = page.get().binding
        assertEquals("25% done", binding.labelText.text.toString())
        assertEquals(listOf("Continue", "Next time", "Finish"), listOf(binding.infoText, binding.valueText, binding.statusText).map { it.text.toString() })
        assertPlainWords(texts(binding.root))
        page.pause().stop().destroy()
    }
}
