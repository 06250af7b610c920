/*
 * Hosts the daily training screen: a day pager of fragments, a header pager of plan names kept in
 * step with it, and a title that follows the current day. initView wires the pagers, the title
 * click and the bus observers, and collects the view model's pending plan so the title can be
 * refreshed. onResume waits briefly and then counts visits; on the resume that raises the guide
 * count to 2, it posts a guide event and asks for the guide dialog, and it starts the rate-dialog
 * job that onPause cancels. onDestroyView clears the shared media cache and the static plan-change
 * callback.
 */
package com.galsatro.forlazy.features.train

import ads.mediation.ServiceFactory2
import analytics.EventLogger
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.helpers.AdUtils
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.extention.runWhenInsetsReady
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.features.train.controller.AppBarBehaviorHelper
import com.galsatro.forlazy.features.train.controller.CoroutineJobHolder
import com.galsatro.forlazy.features.train.controller.LoggingCoroutineExceptionHandler
import com.galsatro.forlazy.features.train.controller.MediaCache
import com.galsatro.forlazy.features.train.controller.PagerSyncCallback
import com.galsatro.forlazy.features.train.controller.startRateDialogJob
import com.galsatro.forlazy.features.train.controller.TrainGuideDialogState
import com.galsatro.forlazy.features.train.controller.TrainPlaceholder
import com.galsatro.forlazy.features.train.controller.TrainPlanState
import com.galsatro.forlazy.features.train.controller.WeightHistoryAdapter
import com.galsatro.forlazy.features.train.databinding.TrainFragmentHomeBinding
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity
import com.galsatro.forlazy.features.train.viewmodel.PendingPlan
import com.galsatro.forlazy.features.train.viewmodel.TrainHomeViewModel
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import com.galsatro.forlazy.framework.ext.waitSplashAndTabAD as dispatch
import eventbus.EventBus
import eventbus.FlowBus
import events.PlanSelectEvent
import events.TrainGuideEvent
import events.TrainSelectEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import train.adapter.TabFragmentAdapter
import unnamed.TrainGuideDialog
import com.blankj.utilcode.util.StringUtils as StringResources

class TrainHomeFragment : BaseHiltFragment<TrainFragmentHomeBinding>() {
    private val defaultTitle by lazy { getString(R.string.plan) }
    val viewModel: TrainHomeViewModel by activityViewModels()

    private val planController = TrainPlaceholder()
    var pendingPlan: PendingPlan? = null
    /**
     * Its job field holds the rate-dialog coroutine started on each resume and cancelled on each
     * pause.
     */
    private val autoScroller = CoroutineJobHolder().apply { active = true }
    var guideTriggered = false
    var guideShown = false
    /**
     * False until showTrainGuideDialogIfTrigger sets it, after which the guide dialog is never
     * added again.
     */
    private var showTrainGuideDialog by BooleanPref("showTrainGuideDialog", false)
    val tabTitles: List<Fragment> by lazy {
        // The plan pages, the extra pages and the scroll holder, as ServiceFactory2 builds them.
        @Suppress("UNCHECKED_CAST")
        (ServiceFactory2(13).invoke() as List<Fragment>)
    }
    var currentPosition: Int = -1

    val appBarHelper = AppBarBehaviorHelper()

    override fun initView() {
        // Bound to the view lifecycle owner, so the handler is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this))
        binding?.run homeBinding@{
            runWhenInsetsReady({ topInsets ->
                appBarLayout.updatePadding(top = topInsets.top, bottom = topInsets.bottom)
            }, appBarLayout)
            // Reading the delegate here creates the activity-scoped view model before the pagers
            // and collectors use it.
            viewModel
            titleView.run {
                paint.isFakeBoldText = true
                text = StringResources.getString(R.string.day_x, null)
            }
            val pagerAdapter = TabFragmentAdapter(childFragmentManager, lifecycle, tabTitles)
            dayPager.run {
                adapter = pagerAdapter
                registerOnPageChangeCallback(TrainHomePageCallback(this@TrainHomeFragment, this@homeBinding))
                // Clipping is turned off below so that neighbouring pages stay visible while this
                // transformer offsets them.
                setPageTransformer(ParallaxPageTransformer(requireContext().resources.getDimensionPixelSize(R.dimen.common_20)))
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 1
            }
            // Plan names for the header pager, with an empty trailing entry
            val plans = (TrainPlanSync.awaitPendingPlans().map { it.name } + "").toMutableList()
            val weightAdapter = WeightHistoryAdapter(R.layout.layout_weight_item, plans)
            weightPager.adapter = weightAdapter
            // The day pager's page changes drive the header pager through this second callback.
            dayPager.registerOnPageChangeCallback(PagerSyncCallback(weightPager))
            dotsIndicator.setViewPager2(weightPager)
            titleView.setOnClickListener(DebouncedClickListener(titleView, this@TrainHomeFragment))
            // The callback is invoked once straight away and again on every plan change,
            // refreshing the day pages; onDestroyView swaps it for a no-op so it no longer reaches
            // this view's pager.
            TrainPlanState.planChangeCallback = { dayPager.adapter?.notifyDataSetChanged(); Unit }.also { it() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pendingPlan.collect { plan ->
                pendingPlan = plan
                binding?.let { updateDayTitle(it, it.dayPager.currentItem) }
            }
        }
        val busType = BusType.Common
        val onPlanSelect: (PlanSelectEvent) -> Unit = {
            binding?.let { updateDayTitle(it, it.dayPager.currentItem) }
        }
        // Each observer runs in the view's lifecycle scope on the main thread and is given the bus
        // type's sticky flag.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            (FlowBus.getBus() as EventBus?)?.observe(PlanSelectEvent::class.java.name, busType.isSticky, onPlanSelect)
        }
        val onTrainSelect: (TrainSelectEvent) -> Unit = { event ->
            binding?.dayPager?.setCurrentItem(event.position, true)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            (FlowBus.getBus() as EventBus?)?.observe(TrainSelectEvent::class.java.name, busType.isSticky, onTrainSelect)
        }
    }

    override fun onPause() {
        super.onPause()
        autoScroller.job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            delay(500)
            // On a resume where the ad flag is still off, the flag is switched on, and the rest of
            // the block is skipped if the guide was already shown from this fragment.
            if (!AdUtils.isSupportAD) {
                AdUtils.isSupportAD = true
                if (guideShown) {
                    return@launch
                }
            }

            // The count stops at 2: with a starting value of 0, the first resume makes it 1 and
            // the second makes it 2, which posts the event once and marks the guide as triggered.
            if (TrainGuideDialogState.guideShowCount < 2) {
                TrainGuideDialogState.guideShowCount = TrainGuideDialogState.guideShowCount + 1
                if (TrainGuideDialogState.guideShowCount >= 2 && !TrainGuideDialogState.guideDialogTriggered) {
                    TrainGuideDialogState.guideDialogTriggered = true
                    val event = TrainGuideEvent()
                    val busType = BusType.Common
                    (FlowBus.getBus() as EventBus?)?.let { eventBus ->
                        if (busType.isLatest) {
                            eventBus.postLatest(busType.isSticky, TrainGuideEvent::class.java.name, event)
                        } else {
                            eventBus.post(busType.isSticky, TrainGuideEvent::class.java.name, event)
                        }
                    }
                }
            }

            // Any exception thrown by the dispatch call is printed rather than ending the
            // coroutine.
            runCatching {
                dispatch { showTrainGuideDialogIfTrigger() }
            }.getOrElse { it.printStackTrace() }
        }

        // Runs at once, without waiting for the delayed block above.
        binding?.let {
            updateDayTitle(it, it.dayPager.currentItem)
        }

        // CoroutineScopes.scope is not tied to this fragment, so the cancel in onPause is what
        // stops this job; the handler logs exceptions that escape it.
        autoScroller.job = CoroutineScopes.scope.launch(
            LoggingCoroutineExceptionHandler(CoroutineExceptionHandler.Key)
        ) { startRateDialogJob(autoScroller) }
    }

    fun updateDayTitle(binding: TrainFragmentHomeBinding, position: Int) {
        // A pending plan is used only when its day index matches the shown page; otherwise the
        // default title is shown.
        val plan = pendingPlan?.takeIf { it.dayIndex == position }
        // The last two pages show the finished title
        binding.titleView.text = if (position < tabTitles.size - 2) {
            plan?.title ?: defaultTitle
        } else {
            StringResources.getString(R.string.finished, null)
        }
    }

    /**
     * 显示训练引导弹窗
     */
    private fun showTrainGuideDialogIfTrigger() {
        // Both conditions must hold: the guide has been triggered by the resume count, and it has
        // not been shown before.
        if (!TrainGuideDialogState.guideDialogTriggered || showTrainGuideDialog) return
        // The preference is set before the dialog is added, so every later call returns at the
        // guard above.
        showTrainGuideDialog = true
        guideShown = true
        val showDialog: suspend () -> Unit = {
            val fragmentManager = childFragmentManager
            // 打开训练介绍页面
            val callback = {
                val firstItem = TrainGuideDialogState.pendingItems.getOrNull(0)
                if (firstItem != null) {
                    // If there are no pending items, closing the dialog opens nothing.
                    TrainIntroActivity.start(requireActivity(), 0, firstItem.dayType, false)
                }
            }
            EventLogger.logBehavior("dailyworkout_first_show", null)
            TrainGuideDialog.onGuideDismiss = callback
            if (fragmentManager.findFragmentByTag(TrainGuideDialog::class.java.simpleName) == null) {
                TrainGuideDialog().addFragmentSafely(fragmentManager)
            }
        }
        lifecycleScope.launch { showDialog() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is shared, so it is released and cleared here and the next view starts without
        // it.
        MediaCache.cache?.release()
        MediaCache.cache = null
        TrainPlanState.planChangeCallback = {}
    }

    companion object {
        /** The page's delegated properties, which its tab list's builder reads (ServiceFactory2 13). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            TrainHomeFragment::defaultTitle, TrainHomeFragment::viewModel,
            TrainHomeFragment::showTrainGuideDialog, TrainHomeFragment::tabTitles
        )
    }
}
