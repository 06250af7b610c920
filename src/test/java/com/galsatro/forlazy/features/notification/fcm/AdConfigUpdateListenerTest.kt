package com.galsatro.forlazy.features.notification.fcm

import android.os.Looper
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.features.assemble.AssembleMainFragment
import com.galsatro.forlazy.features.quiz.ui.idleUntil
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen listens for remote-config updates; the ad pacing ("gapConfig") that an update
 * brings reaches the ad manager.
 */
@RunWith(RobolectricTestRunner::class)
class AdConfigUpdateListenerTest {

    @Test
    fun anUpdatedGapConfigReachesTheAdManager() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The home starts listening once its pager is placed.
        idleUntil { controller.get().supportFragmentManager.fragments.any { it is AssembleMainFragment } }

        FirebaseRemoteConfig.getInstance().receiveUpdate(mapOf("gapConfig" to "fb:3,5"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fb:3,5", AdShowManager.getInstance().gapConfig)
        controller.pause().stop().destroy()
    }
}
