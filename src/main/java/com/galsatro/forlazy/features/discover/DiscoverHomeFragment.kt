/*
 * Builds the discover home screen: it embeds two child fragments, fills two plan lists and drives
 * native ad display from scroll and resume events. initView does all setup once the binding
 * exists. A coroutine first shows two placeholder rows, then loads plans from
 * DiscoverSinglePlanProvider and splits them between quizAdapter and recipeAdapter. Ad requests go
 * through loadAd, which is called from scroll callbacks, from the end of initView and from each
 * resume after the first, and which does nothing until AdShowManager reports the native cooldown
 * over. An ActivityTracker listener is registered in initView and removed in onDestroyView.
 */
package com.galsatro.forlazy.features.discover

import analytics.report.ActivityTracker
import lifecycle.ActivityListener
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import discover.DiscoverAdapter
import app.adapter.RecipeAdapter
import app.ads.AdStyle
import eventbus.FlowBus
import D4.ConfigChangedEvent
import events.PageSelectedEvent
import events.PlanChangedEvent
import app.helpers.AdUtils
import app.helpers.SpacingItemDecoration
import model.DiscoverPlanData
import app.nav.FragmentPlacer
import app.scroll.ScrollTracker
import app.scroll.ScrollTrackerListener
import app.sheet.BindingFragment
import app.host.Companion.Instance as QuizHost
import ui.home.HomeContractFactory
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.base.extention.TextViewStyleExt.setBoldText
import com.galsatro.forlazy.features.discover.databinding.DiscoverFragmentHomeBinding
import com.galsatro.forlazy.features.discover.repository.DiscoverSinglePlanProvider
import com.galsatro.forlazy.framework.ext.LifecycleBinder
import com.galsatro.forlazy.framework.ext.launchTask
import com.galsatro.forlazy.myads.mgr.AdShowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiscoverHomeFragment : BindingFragment<DiscoverFragmentHomeBinding>() {
    /**
     * quizAdapter receives at most the first two plans, and recipeAdapter receives every plan
     * after those two.
     */
    val quizAdapter = DiscoverAdapter(2131558825, null)
    val recipeAdapter = RecipeAdapter(2131558823, null)

    var isRefreshing = false

    /**
     * Set true only at the end of initView, when shouldShowAd(1109) returns true and the reload
     * request is skipped.
     */
    var adsShownOnce: Boolean = false

    val scrollTracker = ScrollTracker()

    /**
     * Becomes true once a non-empty plan list is found; nothing here resets it.
     */
    var hasContent = false

    /**
     * Created lazily on first use, so if initView runs again the same decoration instance is
     * reused.
     */
    val itemDecoration by lazy {
        SpacingItemDecoration(20)
    }
    /**
     * initView already calls loadAd, so the resume that follows it is skipped and only later
     * resumes trigger a request.
     */
    var firstResume = true
    /**
     * Holds the pending request from the last resume so the next resume can cancel it, which keeps
     * at most one queued.
     */
    var delayedResumeJob: Job? = null
    var activityListener: ActivityListener? = null

    override fun initView() {
        val adDisplayLauncher = LifecycleBinder()
        adDisplayLauncher.bind(
            lifecycle
        ) {
        }

        binding?.apply {

            // The quiz host's main fragment is placed in topAdContainer under the tag
            // "discover_quiz" through childFragmentManager, so it is nested inside this fragment.
            FragmentPlacer.addFragment(
                topAdContainer,
                QuizHost.getInstance().getMainFragment(),
                childFragmentManager,
                "discover_quiz"
            )

            scrollView.requestFitInsets()

            recyclerView.adapter = recipeAdapter

            // Sets the Paint's synthetic bold flag instead of switching to a bold typeface.
            emptyText.paint
                .setFakeBoldText(true)
            detailRecyclerView.also {
                it.addItemDecoration(itemDecoration)
                it.adapter = quizAdapter
            }

            // Each focus-area container gets its own listener, built from the container and this
            // fragment: containerThree gets PlanCard0ClickListener, containerOne gets 1,
            // containerTwo gets 2 and footerContainer gets 3.
            focusArea.containerThree.apply {
                setOnClickListener(
                    PlanCard0ClickListener(
                        this,
                        this@DiscoverHomeFragment
                    )
                )
            }
            focusArea.containerOne.apply {
                setOnClickListener(
                    PlanCard1ClickListener(
                        this, this@DiscoverHomeFragment
                    )
                )
            }
            focusArea.containerTwo.apply {
                setOnClickListener(
                    PlanCard2ClickListener(
                        this, this@DiscoverHomeFragment
                    )
                )
            }
            focusArea.footerContainer.apply {
                setOnClickListener(
                    PlanCard3ClickListener(
                        this, this@DiscoverHomeFragment
                    )
                )
            }
            // When the locale check passes, no recipe fragment is added, the bottom container is
            // removed from layout and the divider is made transparent. Otherwise the recipe
            // fragment is placed under the tag "discover_recipe".
            if (AdUtils.isLocaleInList()) {
                bottomAdContainer.visibility = View.GONE
                topDivider.setBackgroundColor(Color.TRANSPARENT)
            } else {
                FragmentPlacer.addFragment(
                    bottomAdContainer,
                    HomeContractFactory.instance.getInstance().createRecipeFragment(),
                    childFragmentManager,
                    "discover_recipe"
                )
            }

            setBoldText(focusArea.hintText, false)
            setBoldText(focusArea.titleText, false)
            setBoldText(focusArea.subtitleText, false)
            setBoldText(focusArea.valueText, false)
            setBoldText(focusArea.labelText, false)

            // 绑定滚动监听的视图，切换视图时先解除原来的监听状态
            if (scrollTracker.targetView != scrollView) {
                if (scrollTracker.isListening) {
                    scrollTracker.isListening = false
                }
                scrollTracker.targetView = scrollView
            }
            // Every scroll reported by the tracker asks for a non-reload ad, and loadAd's cooldown
            // check decides whether the request reaches AdShowManager.
            scrollTracker.onScrolled = {
                loadAd(false)
            }
            // The listener is attached only when the tracker is not already listening, so after a
            // target switch exactly one ScrollTrackerListener is installed on the new view.
            if (!scrollTracker.isListening) {
                scrollTracker.targetView?.let {
                    scrollTracker.isListening = true
                    it.setOnScrollChangeListener(ScrollTrackerListener(scrollTracker))
                }
            }
        }

        lifecycleScope.launch {
            // 先显示两个空的占位项
            val emptyPlans = arrayListOf(
                DiscoverPlanData(null),
                DiscoverPlanData(null)
            )
            // These placeholders stay visible until setList below replaces them with the fetched
            // plans.
            quizAdapter.setList(emptyPlans)

            // Three-step fallback: the provider's cached plans if they are non-empty, otherwise
            // fetchPlanList if it returns a non-empty list, otherwise whatever getPlanList gives,
            // which may still be null or empty.
            val fetchedPlans = DiscoverSinglePlanProvider.plans?.takeIf { it.isNotEmpty() }
                ?: DiscoverSinglePlanProvider.fetchPlanList().takeIf { it.isNotEmpty() }
                ?: DiscoverSinglePlanProvider.getPlanList()

            if (!fetchedPlans.isNullOrEmpty()) {
                hasContent = true
            }

            // The split is by position. With five plans, successData gets plans 1 and 2 and
            // failData gets plans 3 to 5; with one plan, failData is empty; with null, both are
            // empty lists.
            val successData = fetchedPlans?.take(2)?.let { ArrayList(it) } ?: ArrayList()
            val failData = fetchedPlans?.drop(2)?.let { ArrayList(it) } ?: ArrayList()

            quizAdapter.setList(successData)
            recipeAdapter.submitPlans(failData)
            // When quizAdapter gets no plans, the empty text, the detail list and the top divider
            // are hidden together; otherwise all three are shown.
            if (successData.isEmpty()) {
                binding?.apply {
                    emptyText.visibility = View.GONE
                    detailRecyclerView.visibility = View.GONE
                    topDivider.visibility = View.GONE
                }
            } else {
                binding?.apply {
                    emptyText.visibility = View.VISIBLE
                    detailRecyclerView.visibility = View.VISIBLE
                    topDivider.visibility = View.VISIBLE
                }
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            FlowBus.getBus()?.apply {
                if (BusType.Common.isLatest) {
                    observeLatest<ConfigChangedEvent>(ConfigChangedEvent::class.java.name, BusType.Common.isSticky) {
                    }
                } else {
                    observe<ConfigChangedEvent>(ConfigChangedEvent::class.java.name, BusType.Common.isSticky) {
                    }
                }
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            FlowBus.getBus()?.apply {
                if (BusType.Common.isLatest) {
                    observeLatest<PageSelectedEvent>(PageSelectedEvent::class.java.name, BusType.Common.isSticky) {
                    }
                } else {
                    observe<PageSelectedEvent>(PageSelectedEvent::class.java.name, BusType.Common.isSticky) {
                    }
                }
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            FlowBus.getBus()?.apply {
                if (BusType.Common.isLatest) {
                    observeLatest<PlanChangedEvent>(PlanChangedEvent::class.java.name, BusType.Common.isSticky) {
                    }
                } else {
                    observe<PlanChangedEvent>(PlanChangedEvent::class.java.name, BusType.Common.isSticky) {
                    }
                }
            }
        }

        activityListener = object : ActivityListener {
            override fun onForeground() {
            }

            override fun onBackground() {
            }
        }.also { ActivityTracker.INSTANCE.listeners.add(it) }

        // An initial non-reload request is always made. A reload request follows only when
        // shouldShowAd(1109) is false; when it is true, adsShownOnce is recorded instead.
        loadAd(false)

        if (!AdShowManager.instance.shouldShowAd(1109)) {
            loadAd(true)
        } else {
            adsShownOnce = true
        }

    }

    fun loadAd(reLoad: Boolean) {
        // Returns early while the native ad cooldown is running, so callers can invoke this
        // freely; a null binding also skips the request.
        if (!AdShowManager.instance.isNativeCooldownOver()) {
            return
        }
        binding?.let {
            // Passes id 1111, containerFrame, the activity, STYLE_PLAN_LIST and reLoad unchanged
            // to showNative; requireActivity throws if the fragment is not attached.
            AdShowManager.instance.showNative(
                1111,
                it.containerFrame,
                requireActivity(), AdStyle.STYLE_PLAN_LIST, reLoad
            )
        }
    }

    override fun onDestroyView() {
        // initView adds a new listener each time the view is created, so removing it here keeps
        // the tracker's list from growing with every view recreation.
        activityListener?.let { ActivityTracker.INSTANCE.listeners.remove(it) }
        activityListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Half a second after every resume, AdUtils.enabledFlag is switched on if it was off;
            // nothing here switches it off.
            delay(500)
            if (!AdUtils.enabledFlag) {
                AdUtils.enabledFlag = true
            }
        }
        // Any exception thrown by this block is caught and printed instead of propagating out of
        // onResume.
        runCatching {
            if (firstResume) {
                firstResume = false
            } else {
                // 取消上一个尚未完成的任务
                delayedResumeJob?.cancel()
                // Each later resume schedules a fresh non-reload ad request through launchTask,
                // replacing the job cancelled above.
                delayedResumeJob = launchTask {
                    loadAd(false)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}
