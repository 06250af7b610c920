package app.dispatch3

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import com.airbnb.lottie.utils.Utils
import com.airbnb.lottie.parser.moshi.JsonReader
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.d0_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.w3_2
import com.applovin.impl.y0_2
import com.applovin.impl.z4_2
import com.appsflyer.internal.AFj1vSDK
import com.galsatro.forlazy.features.notification.controller.NotificationAlarmService
import com.galsatro.forlazy.features.train.databinding.TrainActivityBloggerBinding
import com.galsatro.forlazy.features.train.ui.TrainBloggerActivity
import com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment
import com.tradplus.ads.mgr.AdShareMgr
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.presenter.MRAIDPresenter
import com.yandex.div.core.view2.divs.widgets.G_2
import tasks.PendingTask
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The action mode picks the target type. A target that doesn't match, including null, throws
 * ClassCastException, except for the no-op modes 3 and 20.
 */
class DeferredActionRunnable(
    val target: Any?,
    val actionMode: Int,
) : Runnable {
    override fun run() {
        when (actionMode) {
            0 -> (target as PendingTask).perform()
            // 1, 2: a library's scheduled job and job runner (jobs.JobRunner, tasks.ScheduledJob are
            // renamed internals; no caller passes these kinds): inert.
            1, 2 -> {}
            /*
            1 -> ScheduledJob.execute(target as ScheduledJob)
            2 -> {
                val item = target as JobRunner
                // The work is handed to the runner's own executor, so it does not run on the
                // thread running this Runnable.
                val medalAction = ItemClickListener(item, 3)
                item.executor.execute(medalAction)
            }
            */

            // nothing to run for this action
            3 -> {}
            4 -> (target as ContentLoadingProgressBar).visibility = View.GONE
            // 5-8: androidx.activity's i_2, ComputableLiveData's, ProcessLifecycleOwner's and
            // media3 PreloadMediaSource's own runnables: internal to the libraries, no public call.
            5, 6, 7, 8 -> {}
            9 -> (target as AtomicBoolean).set(true)
            // LottieCompositionFactory's reader cleanup: the reader is closed quietly.
            10 -> Utils.closeQuietly(target as JsonReader)
            11 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            12 -> d0_2.i(target as d0_2)
            13 -> MaxFullscreenAdImpl.b_2.d(target as MaxFullscreenAdImpl.b_2)
            // commit writes synchronously on the thread running this, and its result is ignored.
            14 -> (target as SharedPreferences.Editor).commit()
            15 -> com.applovin.impl.sdk.f_2.a(target as com.applovin.impl.sdk.f_2)
            16 -> w3_2.b(target as w3_2)
            17 -> (target as y0_2).notifyDataSetChanged()
            18 -> z4_2.e(target as z4_2)
            19 -> AFj1vSDK.c(target as AFj1vSDK)
            // nothing to run for this action
            20 -> {}
            // 21, 22: material's text field end-icon delegate (textfield.i_2) and TextInputLayout's
            // private end layout: internal to the library, no public call.
            21, 22 -> {}

            23 -> NotificationAlarmService.Companion.refresh(target as NotificationAlarmService)
            24 -> {
                target as TrainBloggerActivity
                val logoImageView =
                    (target.binding as TrainActivityBloggerBinding).iconImage
                val lp = logoImageView.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                val viewGroupHeight =
                    (target.binding as TrainActivityBloggerBinding).layoutSeven.height
                val _lp =
                    (target.binding as TrainActivityBloggerBinding).layoutSeven.layoutParams as? ViewGroup.MarginLayoutParams
                // layoutSeven's height is 0 until it has been laid out. Example: 120 px plus a 16
                // px top margin gives 136. Params without margins count as 0.
                lp.height = viewGroupHeight + (_lp?.topMargin ?: 0)
                logoImageView.layoutParams = lp
            }

            25 -> {
                // The plan page's focus-area step of another version (LoadDataCoroutine, left out for
                // good; the built plan page loads itself); nothing passes 25: inert.
                /*
                LoadDataCoroutine.runFirstStep(target as TrainHomeWithMultipleFragment)
                */
            }

            26 -> AdShareMgr.b(target as AdShareMgr)
            27 -> VungleThreadPoolExecutor.c(target as VungleThreadPoolExecutor)
            28 -> MRAIDPresenter.e(target as MRAIDPresenter)
            else -> {
                val divView = target as com.yandex.div.core.view2.l_2
                var index = 0
                // Each child is visited with releaseViewVisitor before removeAllViews detaches
                // them. Reversing the order would leave nothing to visit.
                while (index < divView.childCount) {
                    val child = divView.getChildAt(index) ?: throw IndexOutOfBoundsException()
                    G_2.a(divView.releaseViewVisitor, child)
                    index++
                }
                divView.removeAllViews()
            }
        }
    }
}

/**
 * Kind 23: the alarm's 30-second auto-stop, as AlarmPlaybackCoroutine posts it: the sound stops
 * and the service is told.
 */
private fun NotificationAlarmService.Companion.refresh(service: NotificationAlarmService) {
    service.stopAlarm()
    service.onAlarmStopped()
}
