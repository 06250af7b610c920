package com.galsatro.forlazy.fa.home

import android.os.Looper
import androidx.fragment.app.Fragment
import com.galsatro.forlazy.features.train.TrainHomeFragment
import com.galsatro.forlazy.features.train.controller.WeightHistoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main screen as the app opens it: once the train plans are preloaded and the server's plan
 * update is in the train database, MainActivity adds the home pager, whose train tab shows the
 * plans that have two or more days.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagerTest {
    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    @Test
    fun theHomePagerShowsTheTrainPlansFromTheServer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        var train: TrainHomeFragment? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (train?.view == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            train = all(main.supportFragmentManager.fragments).filterIsInstance<TrainHomeFragment>().firstOrNull()
        }
        // The header pager holds the names of the plans with two or more days, then an empty entry.
        val header = train!!.binding!!.weightPager.adapter as WeightHistoryAdapter
        assertEquals(3, header.data.size)
        assertEquals(setOf("Lazy Start", "Core Crusher", ""), header.data.toSet())
        // Closed as the user leaves it, so its observers of the app's shared state end with it.
        controller.pause().stop().destroy()
    }
}
