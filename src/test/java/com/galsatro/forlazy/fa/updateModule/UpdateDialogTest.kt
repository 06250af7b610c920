package com.galsatro.forlazy.fa.updateModule

import android.Manifest
import android.os.Looper
import com.galsatro.forlazy.fa.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The update check that MainActivity runs: the config server reports a release newer than the
 * installed one, so the main screen shows the update dialog with that release's text, and its
 * button opens the store.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    @Test
    fun aNewerReleaseShowsTheUpdateDialogWhoseButtonOpensTheStore() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        var dialog: UpdateDialogFragment? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (dialog == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            dialog = main.supportFragmentManager.fragments.filterIsInstance<UpdateDialogFragment>().firstOrNull()
        }
        assertEquals(2, dialog!!.updateInfo!!.versionCode)
        // Its button, which drops taps within 500 ms of the clock's start, opens the release in the store.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        while (shadowOf(main).nextStartedActivity != null) continue
        dialog.binding!!.updateButton.performClick()
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity?.dataString)
        // Closed as the user leaves it, so its observers of the app's shared state end with it.
        controller.pause().stop().destroy()
    }
}
