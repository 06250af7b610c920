package com.galsatro.forlazy.fa.updateModule

import android.Manifest
import android.os.Looper
import com.galsatro.forlazy.fa.home.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

/**
 * The update check that MainActivity runs: the config server reports a release newer than the
 * installed one, so the main screen shows the update dialog with that release's text.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    private val server = BackendServer()

    @Before
    fun start() {
        server.start()
        System.setProperty("forlazy.server", server.url())
    }

    @After
    fun stop() {
        System.clearProperty("forlazy.server")
        server.stop()
    }

    @Test
    fun aNewerReleaseShowsTheUpdateDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var dialog: UpdateDialogFragment? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (dialog == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            dialog = main.supportFragmentManager.fragments.filterIsInstance<UpdateDialogFragment>().firstOrNull()
        }
        assertEquals(2, dialog!!.updateInfo!!.versionCode)
    }
}
