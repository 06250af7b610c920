/*
 * Hosts the main screen: a bottom navigation bar styled from a lazily created pager config and
 * tied to a ViewPager2 whose pages come from the adapter. Tab taps flow from the bar through the
 * dispatcher to the pager, and the pager's page-change callback gets both the binding and this
 * fragment. Bus events switch pages in code, with pageChangeEnabled cleared for each switch, while
 * sticky events drive per-tab analytics through trackTabEnter. The second tab shows a badge when
 * the last recorded time is at least a day before today's midnight, and clearBadge removes a tab's
 * badge.
 */
package com.galsatro.forlazy.features.assemble

import ads.mediation.ActionRunner2
import ads.mediation.ServiceFactory2
import analytics.EventLogger
import analytics.report.EventReporter
import event.dispatch.EventDispatcher
import config.PagerConfig
import pageradapter.AssemblePagerAdapter
import app.pager.ui.PagerHost
import prefs.PageHooksLauncher
import stickyevent.MainTabStickyEvent
import tabevent.MainTabEvent
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.features.assemble.databinding.FragmentAssembleMainBinding
import com.galsatro.forlazy.framework.ext.LifecycleBinder
import com.galsatro.forlazy.myads.event.AdEventTracker

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssembleMainFragment : HiltBaseFragment<FragmentAssembleMainBinding>() {

    val navConfig: PagerConfig by lazy(ServiceFactory2(7) as () -> PagerConfig)

    /**
     * Cleared only while this fragment calls setCurrentItem itself, then set back to true; the
     * page-change listener is handed this fragment and can read it.
     */
    var pageChangeEnabled = true

    var analyticsEnabled = true

    /**
     * Passed to trackTabEnter whenever a sticky tab event arrives; the event's own field only
     * picks the sub-label for tab 1.
     */
    var tabIndex = 0

    /**
     * Must be assigned before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AssemblePagerAdapter

    override fun initView() {
        // Runs before the binding check, so the lifecycle binding is made even when the view
        // binding is null and everything after it is skipped.
        LifecycleBinder().bind(lifecycle, ActionRunner2(this, 9))
        val binding = binding ?: return
        val bottomNav = binding.bottomNav
        bottomNav.itemIconSize = navConfig.iconSize
        bottomNav.itemTextColor = ContextCompat.getColorStateList(bottomNav.context, navConfig.textColorRes)
        bottomNav.itemIconTintList = ContextCompat.getColorStateList(bottomNav.context, navConfig.iconTintRes)
        bottomNav.itemTextAppearanceActive = navConfig.selectedTextAppearance
        bottomNav.itemTextAppearanceInactive = navConfig.textAppearance
        bottomNav.labelVisibilityMode = 1
        bottomNav.inflateMenu(navConfig.menuRes)
        bottomNav.setBackgroundColor(ContextCompat.getColor(bottomNav.context, navConfig.backgroundColorRes))
        val size = bottomNav.menu.size()
        // Each menu item's view is found by its item id; an item with no matching view gets no
        // long-click listener.
        for (i in 0 until size) {
            bottomNav.findViewById<View>(bottomNav.menu.getItem(i).itemId)?.setOnLongClickListener(TabLongClickListener())
        }

        // 创建今天0点的日历
        val todayCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 获取保存的时间戳
        val lastRecordedTime = Calendar.getInstance().apply {
            timeInMillis = PageHooksLauncher.lastRecordedTime
        }

        // 检查是否涨过一天（比较日期部分）
        if (todayCalendar.timeInMillis - lastRecordedTime.timeInMillis >= 1 * 24 * 60 * 60 * 1000) {
            binding?.bottomNav?.menu?.getItem(1)?.itemId?.let { id ->
                binding?.bottomNav?.getOrCreateBadge(id)?.apply {
                    isVisible = true
                    backgroundColor = ContextCompat.getColor(requireContext(), 2131099803)
                    number = 1
                }
            }
        }

        // Puts the pager in shared static state so code outside this fragment can reach it.
        PagerHost.viewPager = binding.viewPager
        binding.viewPager?.apply {
            // Swiping is off, so pages change only through the nav bar or calls to setCurrentItem.
            isUserInputEnabled = false
            adapter = this@AssembleMainFragment.adapter
            // Reads private fields by reflection; any failure, such as a missing field or a wrong
            // type, is caught and ignored, and the pager keeps its default settings.
            try {
                // 优化ViewPager2的内部RecyclyerView
                val recyclerViewField = ViewPager2::class.java.getDeclaredField("C")
                recyclerViewField.isAccessible = true
                val recyclerView = recyclerViewField.get(this) as androidx.recyclerview.widget.RecyclerView
                // 设置更大的预缓存页面数量
                recyclerView.setItemViewCacheSize(4)

                val layoutManagerField = ViewPager2::class.java.getDeclaredField("z")
                layoutManagerField.isAccessible = true
                val layoutManager = layoutManagerField.get(this) as androidx.recyclerview.widget.LinearLayoutManager
                val smoothScrollField = androidx.recyclerview.widget.LinearLayoutManager::class.java.getDeclaredField("S")
                smoothScrollField.isAccessible = true
                // Writes false into a private boolean field of the pager's layout manager.
                smoothScrollField.setBoolean(layoutManager, false)
            } catch (e: Exception) {
            }
            // Registered after the adapter is set.
            registerOnPageChangeCallback(AssemblePageChangeListener(binding, this@AssembleMainFragment))
        }

        binding.bottomNav.setOnNavigationItemSelectedListener(
            EventDispatcher(
                8,
                this@AssembleMainFragment,
                binding
            )
        )
        // Each observer runs in its own coroutine on the main thread and is tied to the fragment's
        // lifecycle scope, because each call can suspend while it observes.
        lifecycleScope.launch(Dispatchers.Main) {
            observeMainTabEvent(BusType.Common) { event ->
                if (event !is MainTabEvent)
                    return@observeMainTabEvent
                // Example: an event with tab 2 moves the pager to page 2 with no animation while
                // the flag is false.
                pageChangeEnabled = false
                binding?.viewPager?.setCurrentItem(event.tab, false)
                pageChangeEnabled = true
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            observeMainTabSticky(BusType.Common) { event ->
                if (event !is MainTabStickyEvent)
                    return@observeMainTabSticky
                trackTabEnter(
                    tabIndex,
                    event.homeVideoToDiscover == true
                )
            }
        }
        pageChangeEnabled = false
        // Uses a tab that was requested before this view existed, then resets it to 0 so a later
        // initView opens the first tab.
        binding.viewPager?.setCurrentItem(MainTabEvent.pendingTab, false)
        MainTabEvent.pendingTab = 0
        pageChangeEnabled = true
    }

    fun clearBadge(tabIndex: Int) {
        // Does nothing if the binding is gone.
        binding?.bottomNav?.menu?.getItem(tabIndex)?.itemId?.let { id ->
            binding?.bottomNav?.removeBadge(id)
        }
    }
    
    companion object {
        /** Switches the home pager's tab through the pager module. */
        @JvmStatic
        fun switchTab(tabIndex: Int, isValid: Boolean) {
            PagerHost.instance.getInstance().setTabIndex(tabIndex, isValid)
        }

        @JvmStatic
        fun trackTabEnter(tabIndex: Int, homeVideoJump: Boolean) {
            // Tabs 0 to 3 each log an enter event. Tab 1 also picks its sub-label from
            // homeVideoJump and sends two more reports, and tab 2 sends one more. Any other index
            // logs nothing.
            when(tabIndex) {
                0 -> {
                    EventLogger.logBehavior("sum_workout_total_enter", null)
                }
                1 -> {
                    if (homeVideoJump) {
                        EventLogger.logBehavior("sum_discover_total_enter", "discover_otherway_enter")
                    } else {
                        EventLogger.logBehavior("sum_discover_total_enter", "discover_tabclick_enter")
                    }
                    EventReporter.BusinessType.BusinessNo8.onBusiness()

                    AdEventTracker.logDailyOneTimeEvent("allcourse_explore_24h")
                }
                2 -> {
                    EventLogger.logBehavior("sum_report_total_enter", null)

                    EventReporter.BusinessType.BusinessNo10.onBusiness()
                }
                3 -> {
                    EventLogger.logBehavior("sum_me_total_enter", null)
                }
                else -> {
                    // 无击点子项目
                }
            }


        }
    }
}
