package com.galsatro.forlazy.features.report

import android.os.Looper
import androidx.fragment.app.Fragment
import app.pager.ui.PagerHost
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.fa.home.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The report tab of the main screen, switched to as the modules switch tabs: it shows today's
 * water intake from the water log and the size of one cup.
 */
@RunWith(RobolectricTestRunner::class)
class ReportTabTest {

    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun theReportTabShowsTodaysWater() {
        val intake = runBlocking {
            HydrationController.addWaterIntake()
            HydrationController.getTotalDailyIntake()
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idleUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        PagerHost.instance.getInstance().setTabIndex(2, false)
        var report: ReportHomeFragment? = null
        idleUntil {
            report = all(main.supportFragmentManager.fragments).filterIsInstance<ReportHomeFragment>().firstOrNull()
            report?.binding?.labelSix?.text?.isNotEmpty() == true
        }
        assertEquals(intake.toString(), report!!.binding!!.labelSix.text.toString())
        assertEquals(HydrationController.everyCup.toString(), report!!.binding!!.labelOne.text.toString().substringBefore(" "))
        // Closed as the user leaves it: the report's profile observer (it converts the profile to
        // the report's units) must not outlive the screen into other tests.
        controller.pause().stop().destroy()
    }
}
