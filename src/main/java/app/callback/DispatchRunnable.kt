/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores an integer
 * opcode and two untyped values, and run() switches on the opcode, casts receiver and argument to
 * the types that branch expects, and makes a single call. Branches share no state and the fields
 * never change after construction, so each instance repeats the same action every time it runs.
 * Callers must pair each opcode with matching receiver and argument types, because a mismatch only
 * surfaces as a ClassCastException when run() executes. Some branches first check
 * ExceptionLogger.disabledObjects and route any Throwable to handleThrowable instead of letting it
 * propagate.
 */
package app.callback

import android.adservices.topics.GetTopicsRequest
import android.animation.ValueAnimator
import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.s2_2
import com.applovin.impl.sdk.n_2
import com.applovin.impl.sdk.r
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1hSDK
import com.facebook.internal.q_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.galsatro.forlazy.features.train.databinding.TrainPagerMultipleBinding
import com.galsatro.forlazy.features.train.ui.AnimatorEndCallback
import com.galsatro.forlazy.features.train.ui.ScrollAnimationListener
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment
import com.galsatro.forlazy.features.train.ui.TrainPostRunnable
import com.yandex.mobile.ads.impl.e51
import com.yandex.mobile.ads.impl.ih
import com.yandex.mobile.ads.impl.jb1
import com.yandex.mobile.ads.impl.k6_2
import com.yandex.mobile.ads.impl.kn1
import com.yandex.mobile.ads.impl.ks
import com.yandex.mobile.ads.impl.li
import com.yandex.mobile.ads.impl.lz0
import com.yandex.mobile.ads.impl.mc
import com.yandex.mobile.ads.impl.oc
import com.yandex.mobile.ads.impl.ol0
import com.yandex.mobile.ads.impl.p3_2
import com.yandex.mobile.ads.impl.p7
import com.yandex.mobile.ads.impl.ps0
import com.yandex.mobile.ads.impl.qk1
import com.yandex.mobile.ads.impl.rk1
import com.yandex.mobile.ads.impl.rm
import com.yandex.mobile.ads.impl.ro0
import com.yandex.mobile.ads.impl.tk1
import com.yandex.mobile.ads.impl.um
import com.yandex.mobile.ads.impl.zc2
import java.util.concurrent.CountDownLatch
import kotlin.text.Charsets
import app.attribution.InstallEventLogger
import app.attribution.InstallEventLogger.EventType
import analytics.facebook.TrackingGate
import app.chain.EmptyList
import app.crash.ReportSender
import app.input.TextWatcherListener
import app.inputhash.InputHashWorker
import app.report.ReportPayload
import safety.ExceptionLogger
import app.sdk.HashProvider
import app.sdk.SdkEnvironment
import app.transport.Priority
import app.transport.Transport
import app.transport.runtime.TransportImpl
import app.transport.runtime.TransportRuntime

/**
 * Runs one of several deferred calls, selected by [callOpcode], on [receiver] with [argument].
 */
class DispatchRunnable(
    val callOpcode: Int,
    val receiver: Any,
    val argument: Any
) : java.lang.Runnable {
    /**
     * Opcodes 0 to 28 each select one branch; any other value, including a negative one, falls to
     * the else branch, which expects a Context receiver and a String argument.
     */
    override fun run() {
        when (callOpcode) {
            0 -> {
                val jobInfoSchedulerService = receiver as JobInfoSchedulerService
                val str = JobInfoSchedulerService.n
                val jobParameters = argument as JobParameters
                // The false second argument tells the scheduler the job does not need to be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }
            1 -> {
                val view = receiver as View
                val textWatcherListener = argument as TextWatcherListener
                // If TextWatcherListener is listed in disabledObjects, the branch does nothing;
                // otherwise any Throwable from attachTo is reported under that class. Views that
                // are not EditText are passed over without error.
                if (!ExceptionLogger.disabledObjects.contains(TextWatcherListener::class.java)) {
                    try {
                        if (view is EditText) {
                            textWatcherListener.attachTo(view)
                        }
                    } catch (th: Throwable) {
                        ExceptionLogger.handleThrowable(TextWatcherListener::class.java, th)
                    }
                }
            }
            2 -> {
                // The receiver is the text itself. Its UTF-8 bytes are hashed with the digest name
                // MD5, and the worker stores a newly created value only when no hash was produced
                // or the hash differs from inputHashWorker.hash; an equal hash means nothing is
                // stored.
                if (!ExceptionLogger.disabledObjects.contains(InputHashWorker::class.java)) {
                    try {
                        val bytes =
                            (receiver as String).toByteArray(Charsets.UTF_8)
                        val hashValue = q_2.q("MD5", bytes)
                        val default = HashProvider.Default.get()
                        val inputHashWorker = argument as InputHashWorker
                        // The inner try reports failures of create or store, and the outer try
                        // covers the casts, the encoding and the hashing; both report under the
                        // InputHashWorker key.
                        try {
                            if (hashValue == null || hashValue != inputHashWorker.hash) {
                                val fetchHashProvider: HashProvider = default
                                inputHashWorker.store(
                                    InputHashWorker.Factory.create(receiver, fetchHashProvider, SdkEnvironment.current()),
                                    hashValue
                                )
                            }
                        } catch (th: Throwable) {
                            ExceptionLogger.handleThrowable(InputHashWorker::class.java, th)
                        }
                    } catch (th2: Throwable) {
                        ExceptionLogger.handleThrowable(InputHashWorker::class.java, th2)
                    }
                }
            }
            3 -> {
                val reportSender = receiver as ReportSender
                // Forces an upload of the sender's pending events at HIGHEST priority. An
                // SQLException is swallowed here so that execution still reaches the latch
                // countDown below, which releases any thread waiting on that CountDownLatch.
                try {
                    val transport: Transport<ReportPayload> = reportSender.transport
                    val priority = Priority.HIGHEST
                    // The priority-adjusted context comes from TransportImpl.transportContext, so
                    // only a TransportImpl triggers the upload; any other transport type reaches
                    // only the logging branch.
                    if (transport is TransportImpl<*>) {
                        val transportContext = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.upload(transportContext, 1)
                    } else if (Log.isLoggable("TRuntime." + "ForcedSender", 5)) {
                        String.format(
                            "Expected instance of `TransportImpl`, got `%s`.", transport
                        )
                    }
                } catch (unused: SQLException) {
                }
                (argument as CountDownLatch).countDown()
            }
            4 -> {
                val fragmentCallback = receiver as SpecialEffectsController.Operation
                if (Log.isLoggable("FragmentManager", 2)) {
                    fragmentCallback.toString()
                }
                // Completes the special effect of this fragment operation, passing the
                // CancellationSignal held in argument.
                fragmentCallback.completeSpecialEffect(argument as CancellationSignal)
            }
            5 -> {
                // Hands the decoder counters to the dispatcher's static helper; cases 5 to 7
                // follow the same static-helper pattern, with the dispatcher as the first
                // parameter.
                AudioRendererEventListener.EventDispatcher.c(
                    receiver as AudioRendererEventListener.EventDispatcher,
                    argument as DecoderCounters
                )
            }
            6 -> {
                // Here the argument must be an Exception, so passing another Throwable type, such
                // as an Error, fails the cast.
                AudioRendererEventListener.EventDispatcher.g(
                    receiver as AudioRendererEventListener.EventDispatcher,
                    argument as Exception
                )
            }
            7 -> {
                DrmSessionEventListener.EventDispatcher.d(
                    receiver as DrmSessionEventListener.EventDispatcher,
                    argument as DrmSessionEventListener
                )
            }
            8 -> {
                MaxAdViewImpl.l(receiver as MaxAdViewImpl, argument as s2_2)
            }
            9 -> {
                // The argument must be a boxed Long: a boxed Int fails this cast even when its
                // value would fit.
                val delay = argument as Long
                n_2.b(receiver as n_2, delay)
            }
            10 -> {
                r.d(receiver as r, argument as GetTopicsRequest)
            }
            11 -> {
                // This branch reverses the usual roles, with a Uri as the receiver and the target
                // ImageView as the argument.
                ImageViewUtils.f(receiver as Uri, argument as ImageView)
            }
            12 -> {
                AFi1cSDK.e(receiver as AFi1cSDK, argument as Runnable)
            }
            13 -> {
                AFi1hSDK.a(receiver as AFi1hSDK, argument as Context)
            }
            14 -> {
                val trainPagerMultipleBinding = argument as TrainPagerMultipleBinding
                val nestedScrollView = trainPagerMultipleBinding.scrollView
                val trainHomeWithMultipleFragment = receiver as TrainHomeWithMultipleFragment
                val scrollX = nestedScrollView.scrollX
                val scrollY = nestedScrollView.scrollY
                // Animates a fraction from 0 to 1 over 400 ms with an accelerate-then-decelerate
                // curve. ScrollAnimationListener receives the scroll offsets captured just above,
                // so the animation starts from wherever the scroll view stood, for example scrollY
                // 800.
                val valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f)
                valueAnimatorOfFloat.duration = 400L
                valueAnimatorOfFloat.interpolator = AccelerateDecelerateInterpolator()
                valueAnimatorOfFloat.addUpdateListener(
                    ScrollAnimationListener(
                        scrollX, scrollY, nestedScrollView
                    )
                )
                // The end listener is built with a null argument.
                valueAnimatorOfFloat.addListener(
                    AnimatorEndCallback(
                        null
                    )
                )
                valueAnimatorOfFloat.start()
                // TrainPostRunnable is posted to the scroll view's queue right after start() and
                // is not chained to the animator's end.
                trainPagerMultipleBinding.scrollView.post(
                    TrainPostRunnable(
                        trainHomeWithMultipleFragment, 0
                    )
                )
            }
            15 -> {
                e51.c(receiver as e51, argument as p3_2)
            }
            16 -> {
                ih.a_2.b(receiver as ih.a_2, argument as String)
            }
            17 -> {
                jb1.a(receiver as jb1, argument as jb1.b_2)
            }
            18 -> {
                li.i(receiver as li, argument as p3_2)
            }
            19 -> {
                lz0.d(receiver as lz0, argument as kn1)
            }
            20 -> {
                oc.b(receiver as oc, argument as mc)
            }
            21 -> {
                ol0.b(receiver as ol0, argument as ks)
            }
            22 -> {
                ps0.g(receiver as ps0, argument as String)
            }
            23 -> {
                qk1.b(receiver as qk1, argument as ro0)
            }
            24 -> {
                // The receiver is cast to k6_2 and the argument to rk1, unlike most branches,
                // where the receiver's class owns the static method; case 26 follows the same
                // shape with tk1.
                rk1.e(receiver as k6_2, argument as rk1)
            }
            25 -> {
                rm.e(receiver as rm, argument as p7)
            }
            26 -> {
                tk1.h(receiver as k6_2, argument as tk1)
            }
            27 -> {
                um.e(receiver as um, argument as p7)
            }
            28 -> {
                zc2.a_2.f(receiver as zc2.a_2, argument as String)
            }
            else -> {
                val context = receiver as Context
                val str3 = argument as String
                if (!ExceptionLogger.disabledObjects.contains(TrackingGate::class.java)) {
                    try {
                        // Mode 0 opens the preferences file as private. One flag is kept per
                        // argument string: the key is pingForOnDevice followed by the argument,
                        // and a stored value of 0, the default for a missing key, means no ping
                        // has been recorded yet.
                        val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                        val str4 = "pingForOnDevice$str3"
                        // Example: for argument "123" the key is pingForOnDevice123. The first run
                        // reads 0, logs MOBILE_APP_INSTALL and stores the current epoch
                        // milliseconds; later runs with "123" read a non-zero value and skip both
                        // steps.
                        if (sharedPreferences.getLong(str4, 0L) == 0L) {
                            if (!ExceptionLogger.disabledObjects.contains(InstallEventLogger::class.java)) {
                                try {
                                    // The install event carries the argument string and an empty
                                    // list as its extra data.
                                    InstallEventLogger.instance.logEvent(EventType.MOBILE_APP_INSTALL, str3, EmptyList.INSTANCE)
                                } catch (th: Throwable) {
                                    ExceptionLogger.handleThrowable(InstallEventLogger::class.java, th)
                                }
                            }
                            // The timestamp is written even when InstallEventLogger is disabled or
                            // logEvent threw, so the event is not retried on later runs for the
                            // same argument.
                            val editor = sharedPreferences.edit()
                            editor.putLong(str4, System.currentTimeMillis().toLong())
                            editor.apply()
                        }
                    } catch (th3: Throwable) {
                        // Failures in reading or writing the preferences are reported under
                        // TrackingGate. In that case, whether the flag was written depends on
                        // which step threw.
                        ExceptionLogger.handleThrowable(TrackingGate::class.java, th3)
                    }
                }
            }
        }
    }
}
