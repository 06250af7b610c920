package com.galsatro.forlazy.fa.helper

import android.os.Message
import com.galsatro.forlazy.fa.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.lang.reflect.InvocationTargetException
import java.security.Permission

/**
 * The crash guard App installs: known system errors are swallowed, the others reach the handler
 * installed before it; on the main thread's hook an error whose cause chain carries a known
 * message is consumed and any other is thrown on.
 */
@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {
    class Target {
        var error: Throwable? = null
        fun handleMessage(msg: Message) {
            error?.let { throw it }
        }
    }

    @Test
    fun swallowsOnlyTheKnownSystemErrors() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val passedOn = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn += e }
        try {
            val handler = CrashHandler()
            val other = IllegalStateException("boom")
            handler.uncaughtException(Thread.currentThread(), RuntimeException("Canvas: trying to draw too large(9999bytes) bitmap."))
            handler.uncaughtException(Thread.currentThread(), other)
            assertEquals(listOf<Throwable>(other), passedOn)

            val target = Target()
            val hook = HookMessageHandler(target, Target::class.java.getMethod("handleMessage", Message::class.java),
                HookErrorHandler(handler, setOf("BadForegroundServiceNotificationException"), setOf("can't deliver broadcast")))
            target.error = RuntimeException("can't deliver broadcast to receiver")
            assertTrue(hook.handleMessage(Message.obtain()))
            target.error = IllegalArgumentException("other")
            assertThrows(InvocationTargetException::class.java) { hook.handleMessage(Message.obtain()) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun aThreadThatRunsOutOfMemoryIsRecordedAndTheAppStartsAgain() {
        // The handler App installed.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
        val error = RuntimeException("decode failed", OutOfMemoryError("bitmap"))
        // The restart ends the process (System.exit), which would end the test run: refused here.
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            Thread { throw error }.apply { start(); join() }
        } finally {
            System.setSecurityManager(before)
        }

        val recorded = ShadowLog.getLogsForTag("Crashlytics")
        assertTrue(recorded.any { it.msg.startsWith("cur_memory: ") })
        assertTrue(recorded.any { it.throwable === error })
        assertEquals(SplashActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
