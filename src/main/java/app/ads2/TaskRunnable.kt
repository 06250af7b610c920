/*
 * Wraps a target and three arguments in a Runnable so that one call can run later, on whatever
 * thread runs it. run picks a branch by type, casts the four values to the types that branch needs
 * and makes one call. Branch 0 finds a transport backend by name, decorates the event, schedules
 * it inside a critical section and reports the outcome to a callback. Branch 2 cancels one piece
 * of work on each given scheduler and then schedules again.
 */
package app.ads2

import eventdata.TransportContext
import eventdata.TransportEvent

import scheduling.ScheduleCallback

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase

import app.work.WorkGenerationalId

import com.applovin.impl.i_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.yandex.mobile.ads.impl.dv0
import com.yandex.mobile.ads.impl.m10
import com.yandex.mobile.ads.impl.ov0
import com.yandex.mobile.ads.impl.wq0

import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred calls; [type] selects the call and how the arguments are cast.
 */
class TaskRunnable(
        val target: Any,
        val arg1: Any,
        val arg2: Any,
        val arg3: Any,
        val type: Int
) : Runnable {

    override fun run() {
        // Every value is cast with as, so a type that does not match its arguments throws
        // ClassCastException when run executes, not when the object is built.
        when (type) {
            0 -> {
                (target as EventScheduler).run {
                    val pendingEvent = arg1 as TransportContext
                    // The backendName of the TransportContext held in pendingEvent is the key
                    // looked up in backendRegistry.
                    val transportName = pendingEvent.backendName
                    val callback = arg2 as ScheduleCallback
                    val transportContext = arg3 as TransportEvent
                    val logger = EventScheduler.LOGGER
                    try {
                        val transport = backendRegistry[transportName]
                        // An unregistered backend is reported to the callback as
                        // IllegalArgumentException, and nothing is decorated or scheduled.
                        if (transport == null) {
                            val message =
                                "Transport backend '$transportName' is not registered"
                            logger.warning(message)
                            callback.onSchedule(IllegalArgumentException(message))
                        } else {
                            // The backend decorates the event before ScheduleEventTask receives it
                            // together with pendingEvent, and guard then runs that task as a
                            // critical section.
                            val eventInternal = transport.decorate(transportContext)
                            guard.runCriticalSection(ScheduleEventTask(this, pendingEvent, eventInternal))
                            // onSchedule(null) marks success and is reached only when decoration
                            // and the critical section return without throwing.
                            callback.onSchedule(null)
                        }
                    } catch (e: Exception) {
                        // Any Exception from the lookup, the decoration or the critical section is
                        // logged and passed to the callback instead of escaping run.
                        logger.warning("Error scheduling event ${e.message}")
                        callback.onSchedule(e)
                    }
                }
            }
            // Branch 1, branches 3 to 9 and the else branch only cast target and the three
            // arguments and forward them, in that order, to one static call.
            1 -> {
                com.anythink.basead.webtemplet.a.c_2.d(
                    target as com.anythink.basead.webtemplet.a.c_2, arg1 as WebView, arg2 as String, arg3 as String
                )
            }
            2-> {
                (target as List<Scheduler>).forEach {
                    // Every scheduler in the list cancels this workSpecId before
                    // Schedulers.schedule is called with the same list.
                    it.cancel((arg1 as WorkGenerationalId).workSpecId)
                }
                Schedulers.schedule(arg2 as Configuration, arg3 as WorkDatabase, target)
            }
            3 -> {
                com.applovin.impl.i_2.a(target as i_2, arg1 as i_2.b_2, arg2 as String, arg3 as String)
            }
            4 -> {
                MaxFullscreenAdImpl.g(
                    target as MaxFullscreenAdImpl, arg1 as Activity, arg2 as Context, arg3 as com.applovin.impl.h_2
                )
            }
            5 -> {
                com.applovin.impl.mediation.h_2.o(
                    target as com.applovin.impl.mediation.h_2, arg1 as MaxAdapter.OnCompletionListener,
                    arg2 as MaxAdapterInitializationParameters, arg3 as Activity
                )
            }
            6 -> {
                com.applovin.impl.mediation.h_2.e(
                    target as com.applovin.impl.mediation.h_2, arg1 as ViewGroup, arg2 as Lifecycle, arg3 as Activity
                )
            }
            7 -> {
                EventServiceImpl.b(target as EventServiceImpl, arg1 as String, arg2 as Map<*, *>, arg3 as Map<*, *>)
            }
            8 -> {
                // Here target is a String and is passed as the first argument.
                ImageViewUtils.e(target as String, arg1 as k_2, arg2 as ImageView, arg3 as Uri)
            }
            9 -> {
                // target is a Ref.ObjectRef, the Kotlin holder whose element field the callee can
                // read or replace.
                m10.b(target as Ref.ObjectRef<*>, arg1 as m10, arg2 as String, arg3 as ImageView)
            }
            else -> {
                // Any type outside 0 to 9, negative values included, ends up here.
                ov0.a_2.c(
                    target as ov0.a_2, arg1 as ov0, arg2 as wq0, arg3 as dv0
                )
            }
        }
    }
}
