package com.galsatro.forlazy.fa.helper

import android.os.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.InvocationTargetException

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
}
