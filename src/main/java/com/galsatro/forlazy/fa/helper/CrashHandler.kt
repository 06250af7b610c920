/*
 * Installs crash handling in two layers: construction hooks the main thread's ActivityThread
 * handler by reflection, and uncaughtException takes whatever escapes a thread. handleFatalError
 * swallows canvas-size errors and relaunches the app after a DeadSystemException or an
 * OutOfMemoryError. Errors it does not take go on to the handler that was default when this
 * instance was built.
 */
package com.galsatro.forlazy.fa.helper

import android.os.DeadSystemException
import android.os.Handler
import android.os.Message
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.blankj.utilcode.util.ConvertUtils

class CrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * Read once at construction, so it holds the previous default handler; if that is null,
     * unhandled errors are dropped at the safe call below.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    init {
        val ignoredExceptionTypes = setOf(
            "BadForegroundServiceNotificationException",
            "CannotPostForegroundServiceNotificationException",
            "ForegroundServiceDidNotStartInTimeException"
        )

        val ignoredExceptionMessages = setOf(
            "Bad notification(tag=",
            "Context.startForegroundService() did not then call Service.startForeground()",
            "can't deliver broadcast",
            "com.inmobi.media."
        )

        val hookErrorHandler = HookErrorHandler(this, ignoredExceptionTypes, ignoredExceptionMessages)

        try {
            // 通过反射给 ActivityThread 的 mH 设置 mCallback，拦截主线程消息处理中的异常
            val clsActivityThread = Class.forName("android.app.ActivityThread")

            val clsActivityThreadH = Class.forName("android.app.ActivityThread\$H")

            val fInstanceH = clsActivityThread.getDeclaredField("mH")
            fInstanceH.isAccessible = true
            // currentActivityThread is static, so invoke(null) returns the process's
            // ActivityThread, and mH is read from it.
            val mH =
                fInstanceH[clsActivityThread.getDeclaredMethod("currentActivityThread").invoke(null)]

            val fCallback = Handler::class.java.getDeclaredField("mCallback")
            val handleMessageMethod = clsActivityThreadH.getMethod(
                "handleMessage",
                Message::class.java
            )

            fCallback.isAccessible = true
            // Handler.dispatchMessage consults mCallback before its own handleMessage, so the
            // wrapper sees each main-thread message first.
            fCallback.set(mH, HookMessageHandler(mH, handleMessageMethod, hookErrorHandler))
        } catch (e: Throwable) {
            // Catching Throwable means a reflection failure, such as a hidden field missing on
            // some Android version, is only logged, and the uncaught handler still works.
            e.printStackTrace()

            FirebaseCrashlytics.getInstance().log("hookHandleMessage exp -> ${e.stackTraceToString()}")
        }
    }

    override fun uncaughtException(thread: Thread, e: Throwable) {
        // An Exception thrown while handling, including one from handleFatalError, is printed, and
        // the default handler is then not called.
        try {
            Log.e("xxcauep:", "发送崩溃======!!!!!: ${e.stackTraceToString()}")

            // 处理具体异常
            if (!handleFatalError(e)) {
                defaultHandler?.uncaughtException(thread, e)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {

        /**
         * Returns true when the error was dealt with here and must not reach the default handler.
         * The canvas and DeadSystemException checks look only at the top throwable, while the
         * OutOfMemoryError check walks the causes, so a RuntimeException caused by an
         * OutOfMemoryError still triggers a relaunch.
         */
        fun handleFatalError(e: Throwable): Boolean {

            e.stackTraceToString()
            val tip = "Canvas: trying to draw too large"
            if (e.message?.contains(tip) == true) {
                return true
            }
            if (e is DeadSystemException) {//忽略DeadSystemException
                FirebaseCrashlytics.getInstance().recordException(e)
                AppUtils.relaunchApp(true)
                return true
            }
            var curException: Throwable? = e
            while (curException != null) {
                if (curException is OutOfMemoryError) {
                    val runtime = Runtime.getRuntime()
                    // For example, a 256 MB heap with 40 MB free reports 216 MB.
                    val curMemory = runtime.totalMemory() - runtime.freeMemory()
                    val max = runtime.maxMemory()
                    val curStack = Thread.getAllStackTraces().size
                    val message =
                        "cur_memory: ${ConvertUtils.byte2FitMemorySize(curMemory)}/${ConvertUtils.byte2FitMemorySize(max)}  ,curStack: $curStack"
                    FirebaseCrashlytics.getInstance().log(message)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    AppUtils.relaunchApp(true)
                    return true
                }
                curException = curException.cause
            }

            return false
        }


        /**
         * Null gives false. Otherwise returns true if the simple class name is in ignoredTypes or
         * the message contains any entry of ignoredMessages, checked here and then down the
         * causes; a null message never matches.
         */
        @JvmStatic
        fun isIgnorable(
            throwable: Throwable?,
            ignoredTypes: Set<String>,
            ignoredMessages: Set<String>
        ): Boolean {

            if (throwable == null) return false

            // 检查异常类型
            if (ignoredTypes.contains(throwable::class.java.simpleName)) return true

            // 检查异常信息
            val message = throwable.message
            if (ignoredMessages.any { message?.contains(it) == true }) return true

            // 递归检查原因异常
            return throwable.cause?.let {
                isIgnorable(it, ignoredTypes, ignoredMessages)
            } ?: false
        }
    }
}
