package com.galsatro.forlazy.myads.mgr

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import eventbus.FlowBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * On a screen opened from a notification landing (the hook the app sets at start), an ad place fills
 * again a second after the screen resumes, and when an AdsMarker event comes, while it is shown.
 */
@RunWith(RobolectricTestRunner::class)
class LifecycleResolverTest {

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun anAdPlaceFillsAfterResumeAndOnAMarkerEventOnlyWhileShown() {
        // Observed as the screens do it, while their view is made (ReportHomeFragment.initView).
        val screen = Robolectric.buildActivity(FragmentActivity::class.java, Intent().putExtra("landing_notification_id", 1)).create()
        val layout = FrameLayout(screen.get())
        screen.get().setContentView(layout)
        var fills = 0
        LifecycleResolver.observeLayout(layout) { fills++ }
        screen.start().resume().visible()
        idle(1000)
        assertEquals(1, fills)

        // A page whose own ad failed (the quiz landing's quit ad) posts an AdsMarker on the bus.
        FlowBus.getBus().post(false, AdsMarker::class.java.name, AdsMarker())
        idle()
        assertEquals(2, fills)

        layout.visibility = View.GONE
        FlowBus.getBus().post(false, AdsMarker::class.java.name, AdsMarker())
        screen.pause().resume()
        idle(1000)
        assertEquals(2, fills)

        layout.visibility = View.VISIBLE
        screen.pause().resume()
        idle(1000)
        assertEquals(3, fills)
    }
}
