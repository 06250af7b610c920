/*
 * Shows one focus-area plan list chosen by the planType extra, with a header, a load-more footer
 * and an interstitial on exit. Launcher.start puts the plan type in the intent, and every read of
 * planType goes back to that extra. initView starts loading the first page, fills the header for
 * the chosen type, wires the toolbar and refresh layout, and begins collecting DiscoverEvent from
 * the bus.
 */
package com.galsatro.forlazy.features.discover.ui

import analytics.EventLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.dispatch3.BindingAction
import callbacks.RefreshAction
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.extention.WindowInsetsExt
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.base.extention.setBoldText
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.discover.databinding.DiscoverSinglePlanBinding
import com.galsatro.forlazy.framework.ext.LifecycleBinder
import com.galsatro.forlazy.myads.event.AdEventTracker
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import eventbus.FlowBus
import events.DiscoverEvent
import app.dispatch.CallbackDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DiscoverLocalModelItem
import unnamed.RecipeRecordAdapter
import com.blankj.utilcode.util.ScreenUtils

class DiscoverSinglePlanActivity : DiscoverSinglePlanActivityBase<DiscoverSinglePlanBinding>() {
    /**
     * Reads the extra on every access; a missing extra yields 0, which selects the lose-weight
     * header.
     */
    val planType: Int
        get() = intent.getIntExtra("planType", 0)
    val items = ArrayList<DiscoverLocalModelItem>()
    var startTime = 0L
    var adapter: RecipeRecordAdapter? = null

    /**
     * Starts at 1 and is the page passed to loadData when the view is set up.
     */
    var currentPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        // The page number is captured before launching, so the coroutine loads the value current
        // here even if currentPage changes later.
        val page = currentPage
        lifecycleScope.launch {
            loadData(page)
        }
        AdEventTracker.logDailyOneTimeEvent("ondaycourse_ready_24h")
        // The header keeps a 188 to 780 height-to-width ratio of the screen width with integer
        // division; a 1080-pixel-wide screen gives 1080 * 188 / 780 = 260.
        binding.headerLayout.layoutParams.height = ScreenUtils.getScreenWidth() * 188 / 780

        binding.titleText.setBoldText(true)
        // Each known type logs its own enter label and sets a matching image and title; any value
        // outside 0 to 3 logs nothing and leaves the header as laid out.
        when (planType) {
            0 -> {
                EventLogger.logBehavior("discover_focusarea_enterclick", "butt")
                binding.imageView.setImageResource(R.drawable.common_icon_plan_lose_weight)
                binding.titleText.text = getString(R.string.common_screen_plan_lose_weight)
            }

            1 -> {
                EventLogger.logBehavior("discover_focusarea_enterclick", "abs")
                binding.titleText.text = getString(R.string.common_screen_plan_reduce_belly_fat)
                binding.imageView.setImageResource(R.drawable.common_icon_plan_belly_fat)
            }

            2 -> {
                EventLogger.logBehavior("discover_focusarea_enterclick", "arms")
                binding.titleText.text = getString(R.string.common_screen_plan_diet_exercise)
                binding.imageView.setImageResource(R.drawable.common_icon_plan_diet_exercise)
            }

            3 -> {
                EventLogger.logBehavior("discover_focusarea_enterclick", "fullbody")
                binding.titleText.text = getString(R.string.common_screen_plan_fitness)
                binding.imageView.setImageResource(R.drawable.common_icon_plan_fitness)
            }
        }

        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(2131231740)
        toolbar.setTitleTextColor(toolbar.context.getColor(R.color.f_com_grey_70))
        toolbar.setNavigationOnClickListener {
            // The activity finishes only from the ad listener once the interstitial closes or
            // resets.
            AdShowManager.getInstance().showInterstitial(1113, this, CloseListener(this))
        }

        if (isRtlLayout()) {
            toolbar.navigationIcon?.isAutoMirrored = true
        }

        binding.toolbar.requestFitInsets()
        WindowInsetsExt.setLightStatusBars(this, false)

        // Pull-to-refresh is off, so the footer's load-more is the only refresh gesture.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(baseContext, null))
        val refreshLayout = binding.refreshLayout
        // Load-more gets enabled unless it is under manual control
        refreshLayout.setOnLoadMoreListener(RefreshAction(this, 17))

        LifecycleBinder().bind(lifecycle, CallbackDispatcher(this, 7))

        val onEvent = BindingAction(this, 4)
        // Collection runs on the main dispatcher in lifecycleScope and ends when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            ObserveEventCoroutine(BusType.Common) { onEvent(it) }.invoke()
        }
    }

    companion object Launcher {
        const val DEFAULT_FLAG = 0

        fun start(context: Context, plan: Int) {
            val intent = Intent(context, DiscoverSinglePlanActivity::class.java)
            intent.putExtra("planType", plan)
            context.startActivity(intent)
        }
    }

    class ObserveEventCoroutine(
        private val eventType: BusType,
        private val onReceived: (DiscoverEvent) -> Unit
    ) {

        suspend operator fun invoke() {
            // Nothing is observed when the bus is absent; the BusType picks stickiness and
            // latest-only delivery for events keyed by the DiscoverEvent class name.
            FlowBus.getBus()?.apply {
                val event: String = DiscoverEvent::class.java.name
                val sticky = eventType.isSticky()
                if (eventType.isLatest()) observeLatest(event, sticky, onReceived)
                else observe(event, sticky, onReceived)
            }
        }
    }


    class CloseListener(private val activity: DiscoverSinglePlanActivity) :
        AdLifecycleListener {
        override fun onAdShown() {
        }

        /**
         * Both closing and resetting the ad finish the activity; showing it does nothing.
         */
        override fun onAdClosed() {
            activity.finish()
        }

        override fun onAdReset() {
            activity.finish()
        }
    }

    override fun finish() {
        // Every finish, including the one from the ad listener, logs the quit event after the base
        // class finishes.
        super.finish()
        EventLogger.logBehavior("discover_focusarea_list_quit", null)
    }
}
