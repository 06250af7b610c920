package com.galsatro.forlazy.app

import android.content.Context
import com.galsatro.forlazy.base.database.MyUserDd
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own start (App.onCreate, as the manifest names it) readies its preferences and user. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startKeepsPreferencesAndStoresTheFirstUser() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        SharedPrefsManager.putString2("probe", "kept")
        assertEquals("kept", app.getSharedPreferences("main", Context.MODE_PRIVATE).getString("probe", null))
        assertTrue(SharedPrefsManager.getLong("usfopn") > 0L)
        val user = runBlocking {
            withTimeout(10_000) {
                while (UserInfoPrefs.userId < 1) delay(20)
                MyUserDd.getDatabase().getUserInfo(UserInfoPrefs.userId)
            }
        }
        assertEquals(UserInfoPrefs.userId, user.userId)
    }
}
