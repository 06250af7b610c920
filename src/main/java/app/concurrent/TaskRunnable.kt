/*
 * Defers one call so it can run later on whatever thread executes this Runnable. The int kind
 * picks a branch in run, and the three stored values are cast to that branch's types only when run
 * is called. Kind 0 submits a wrapped runnable to a dispatcher's executor, kind 2 chains a
 * returned Task onto a completion source, and kind 4 feeds a completer unless a cancel flag is
 * set. Kinds 5 and 6 go through a WorkManagerImpl, and the other kinds pass the values on to
 * static helpers, with any kind above 14 falling to the last branch.
 */
package app.concurrent

import app.dispatch3.MultiCallback
import app.relay.RelayRunnable
import app.tasks.TaskCallable
import app.workutil.ObjectUtil
import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.view.InputEvent
import android.view.View
import android.webkit.WebView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentTransitionImpl
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.StartStopToken
import com.anythink.basead.webtemplet.a.c_2
import com.anythink.basead.webtemplet.e_2
import com.applovin.impl.g4_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.q0_2
import com.applovin.impl.r1_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.r
import com.applovin.impl.u0_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.LogEntry
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable that performs one of several deferred calls, chosen by [kind], on [target] with
 * [arg1] and [arg2].
 */
class TaskRunnable : Runnable {

    /**
     * Stores the four values as given and checks nothing, so a value of the wrong type for its
     * kind fails with ClassCastException only when run executes.
     */
    constructor(target: Any?, kind: Int, arg1: Any?, arg2: Any?) {
        this.target = target
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Builds a kind 4 task. The shared flag is read just before the function would run, so setting
     * it to true beforehand skips the function and leaves the completer untouched.
     */
    constructor(cancelled: AtomicBoolean, completer: CallbackToFutureAdapter.Completer<*>, function: Function0<*>) {
        target = cancelled
        kind = 4
        arg1 = completer
        arg2 = function
    }

    /**
     * Receiver or first argument of the chosen branch; the type it must have depends on kind, as
     * do the types of arg1 and arg2.
     */
    @JvmField
    val target: Any?
    @JvmField
    val kind: Int
    @JvmField
    val arg1: Any?
    @JvmField
    val arg2: Any?

    override fun run() {
        when (this.kind) {
            0 -> {
                // The runnable and listener are wrapped together with the constant 1 and
                // submitted, so they run on the dispatcher's executor rather than on the thread
                // running this task.
                with(this.target as TaskDispatcher) {
                    val listener = arg2 as TaskQueue.Listener
                    val runnable = arg1 as Runnable
                    this.executor.execute(
                        RelayRunnable(
                            1,
                            runnable,
                            listener
                        )
                    )
                }
            }
            1 -> {
                c_2.b(this.target as c_2, arg1 as e_2, arg2 as String)
            }
            2 -> {
                // An exception thrown while obtaining the Task is caught below and set on the
                // completion source. A failure of the Task itself reaches the source through the
                // continuation on the executor in arg1.
                val completionSource = arg2 as TaskCompletionSource<*>
                try {
                    @Suppress("UNCHECKED_CAST")
                    val task = (this.target as TaskCallable).call() as Task<Any?>
                    task.continueWith(this.arg1 as ExecutorService, MultiCallback(completionSource, 4))
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            3 -> {
                (this.target as FragmentTransitionImpl).getBoundsOnScreen(arg1 as View, arg2 as Rect)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val completer = arg1 as CallbackToFutureAdapter.Completer<Any?>
                // A true flag means cancelled, and the branch returns without touching the
                // completer. Otherwise the function's result completes it, and any Throwable it
                // throws, errors included, is set as the exception instead.
                if (!(this.target as AtomicBoolean).get()) {
                    try {
                        completer.set((arg2 as Function0<*>).invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            5 -> {
                with(this.target as WorkManagerImpl) {
                    this.processor.startWork(arg1 as StartStopToken, arg2 as WorkerParameters.RuntimeExtras)
                }
            }
            6 -> {
                with(this.target as WorkDatabase) {
                    // Calls process with the WorkManagerImpl in arg2 once for each id string
                    // returned for the key in arg1; an empty result makes no calls.
                    for (id in this.l().i(arg1 as String) as ArrayList<String>) {
                        ObjectUtil.process(arg2 as WorkManagerImpl, id)
                    }
                }
            }
            7 -> {
                l2_2.O(this.target as AppLovinAdRewardListener, arg1 as AppLovinAd, arg2 as Map<String, String>)
            }
            8 -> {
                with(this.target as MaxAdViewImpl) {
                    MaxAdViewImpl.m(
                        this,
                        arg1 as com.applovin.impl.mediation.ads.a_2.a_3,
                        arg2 as com.applovin.impl.h_2
                    )
                }
            }
            9 -> {
                with(this.target as r1_2) {
                    r1_2.o(this, arg1 as com.applovin.impl.b_2, arg2 as g4_2)
                }
            }
            10 -> {
                with(this.target as AppLovinAdServiceImpl) {
                    // The stored order is reversed here: arg2 is passed as the ad and arg1 as the
                    // listener.
                    AppLovinAdServiceImpl.f(this, arg2 as AppLovinAd, arg1 as AppLovinAdLoadListener)
                }
            }
            11 -> {
                with(this.target as r) {
                    r.b(this, arg1 as List<*>, arg2 as InputEvent)
                }
            }
            12 -> {
                with(this.target as u0_2) {
                    u0_2.b(this, arg1 as q0_2, arg2 as Activity)
                }
            }
            13 -> {
                AnalyticsClient.c(this.target as Sdk.SDKError.Reason, arg1 as String, arg2 as LogEntry)
            }
            14 -> {
                with(this.target as DefaultAdLoader) {
                    `DefaultAdLoader$fetchAdMetadata$1`.b(this, arg1 as Placement, arg2 as Response)
                }
            }
            else -> {
                // Every kind not matched above lands here, so an unknown kind is treated as this
                // one and fails at the casts unless target is a VungleWebClient.
                with(this.target as VungleWebClient) {
                    VungleWebClient.c(this, arg1 as Handler, arg2 as WebView)
                }
            }
        }
    }
}
