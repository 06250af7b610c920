package com.galsatro.forlazy.features.train

import android.os.Looper
import androidx.fragment.app.Fragment
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The train tab as the main screen's home pager hosts it: the first plan's page lists the plan's
 * days from the train database (day number and action count), and a picked day opens its intro.
 */
@RunWith(RobolectricTestRunner::class)
class TrainHomeFragmentTest {
    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    @Test
    fun theFirstPlansPageListsItsDaysAndAPickedDayOpensItsIntro() {
        awaitStartJobs()
        storeTwoDayPlan()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        var page: TrainHomeWithMultipleFragment? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (page?.view == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            page = all(main.supportFragmentManager.fragments).filterIsInstance<TrainHomeWithMultipleFragment>().firstOrNull { it.planIndex() == 0 }
        }
        // The app's own plan list (the stored plan and the server's, by their order) gives page 0 its plan.
        val plan = TrainPlanSync.awaitPendingPlans()[0]
        val rows = page!!.binding!!.mDayRecyclerView
        idleUntil { rows.childCount > 1 }
        val second = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "02" in textsIn(it) }
        assertTrue("${plan.days[1].actions.size} " + main.getString(R.string.unit_exercises) in textsIn(second))

        second.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intro = shadowOf(main).nextStartedActivity
        assertEquals(TrainIntroActivity::class.java.name, intro.component!!.className)
        assertEquals(0, intro.getIntExtra("planIndex", -1))
        assertEquals(plan.days[1].dayType, intro.getIntExtra("dayIndex", -1))
        controller.pause().stop().destroy()
    }
}
