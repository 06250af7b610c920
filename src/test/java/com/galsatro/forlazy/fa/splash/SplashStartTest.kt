package com.galsatro.forlazy.fa.splash

import android.content.Intent
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher intent opens the splash, which hands over to the main screen (after the wait for the
 * app-open ad that the stand-in's ad rule turns on for a new user; its ad loads on real threads).
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @Test
    fun launcherSplashOpensMain() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
