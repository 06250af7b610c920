package com.galsatro.forlazy.features.discover.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.features.discover.repository.DiscoverSinglePlanProvider
import com.galsatro.forlazy.features.train.AppBackend
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.controller.TrainState
import com.galsatro.forlazy.features.train.ui.TrainActionActivity
import com.galsatro.forlazy.features.train.ui.TrainBloggerActivity
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import discover.AppServices
import json.JsonConverter
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import workout.plan.PlanList

/**
 * A focus area's plans, opened as the discover module opens them: the area's shown plans from the
 * server with an ad slot, kept for the next visit; a plan row opens that plan's intro, whose Start
 * opens the workout and whose coach card opens the author's blogger page.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverSinglePlanActivityTest {
    @get:Rule
    val backend = AppBackend()

    @Before
    fun start() {
        Ktx.initialized = true
    }

    @Test
    fun listsTheAreasPlansAndStartsOneThroughItsIntro() {
        val app = RuntimeEnvironment.getApplication()
        val tab = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppServices.getInstance().startDiscoverPlan(tab, 2) // the arms area
        val activity = Robolectric.buildActivity(DiscoverSinglePlanActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        idleUntil { activity.adapter != null }
        val binding = activity.binding

        assertEquals(app.getString(R.string.common_screen_plan_diet_exercise), binding.titleText.text.toString())
        // The arms area's one shown plan, then the ad row a short list gets.
        assertEquals(listOf("p5", "ad"), activity.adapter!!.data.map { if (it.kind == 1) it.planId else "ad" })
        assertEquals(listOf("p5"), DiscoverSinglePlanProvider.getPartList(2)!!.map { it.planId })

        val rows = binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        assertEquals("Single Session", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // The train module's plan preload has run (a plan of several days is pending there).
        if (TrainPlanSync.pendingPlans.isEmpty()) TrainPlanSync.pendingPlans.add(TrainPlanModel().apply { planId = "p1" })
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val intro = shadowOf(activity).nextStartedActivity
        assertEquals(TrainIntroActivity::class.java.name, intro.component!!.className)
        assertEquals(0, intro.getIntExtra("dayIndex", -1))
        assertEquals(false, intro.getBooleanExtra("isMultipleTrain", true))
        assertEquals("p5", JsonConverter.fromJson(intro.getStringExtra("trainJson"), PlanList.Plan::class.java)!!.planId)
        assertEquals("p5", TrainIntroActivity.currentPlan!!.planId)

        // The intro takes the plan's days from the JSON the row handed on.
        val introPage = Robolectric.buildActivity(TrainIntroActivity::class.java, intro).setup()
        val page = introPage.get()
        idleUntil { page.loadState != TrainIntroActivity.LoadState.LOADING }
        assertEquals(TrainIntroActivity.LoadState.SUCCESS, page.loadState)
        assertEquals(View.VISIBLE, page.binding.btnStart.visibility)

        page.binding.nestedScrollViewAuto.root.performClick()
        val blogger = shadowOf(page).nextStartedActivity
        assertEquals(TrainBloggerActivity::class.java.name, blogger.component!!.className)
        assertEquals(9L, JsonConverter.fromJson(blogger.getStringExtra("blogger"), PlanList.Author::class.java)!!.authorId)

        page.binding.btnStart.performClick()
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        val workout = Robolectric.buildActivity(TrainActionActivity::class.java, shadowOf(page).nextStartedActivity).setup()
        idleUntil { workout.get().binding.titleText.text.toString() == "1/2" }
        assertEquals(listOf("103", "104"), TrainState.day.actions.map { it.actionId })
        workout.pause().stop().destroy()
        introPage.pause().stop().destroy()
    }
}
