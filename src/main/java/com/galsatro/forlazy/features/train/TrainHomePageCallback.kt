/*
 * Handles page changes of the day pager on the train home screen. A selected page sets the app
 * bar's drag and collapse state, refreshes the day title and, when the page really changes, logs a
 * daily event and notifies the view model's listeners. Dragging forward from the second-to-last
 * page sets the fragment's guideTriggered flag, and onPageScrollStateChanged consumes that flag
 * once scrolling goes idle.
 */
package com.galsatro.forlazy.features.train

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import analytics.EventLogger
import analytics.report.EventReporter
import com.galsatro.forlazy.base.xfrag.IFragmentViewPagerCallback
import com.galsatro.forlazy.features.train.controller.AppBarBehaviorHelper
import com.galsatro.forlazy.myads.event.AdEventTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import launcher.AdLauncherHolder

class TrainHomePageCallback(
    val fragment: TrainHomeFragment,
    val binding: com.galsatro.forlazy.features.train.databinding.TrainFragmentHomeBinding
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // With 5 tabs this is 3, so pages 3 and 4 disable app bar dragging and collapse it with
        // animation; earlier pages only turn dragging back on.
        val discoveryPageIndex = fragment.tabTitles.size - 2

        if (position >= discoveryPageIndex) {
            AppBarBehaviorHelper.setDragEnabled2(binding.appBarLayout, false)
            binding.appBarLayout.setExpanded(false, true)
        } else {
            AppBarBehaviorHelper.setDragEnabled2(binding.appBarLayout, true)
        }
        // These steps run before the early return, so the title and currentPage are refreshed even
        // when the same page is selected again.
        fragment.updateDayTitle(binding, position)
        fragment.viewModel.currentPage = position

        val currentFragment = fragment.tabTitles[position]
        if (currentFragment is IFragmentViewPagerCallback) {
        }
        if (fragment.currentPosition == position) return
        // currentPosition is -1 before any page has been selected, so the first selection does not
        // log the event.
        if (fragment.currentPosition != -1) {
            AdEventTracker.logDailyOneTimeEvent("allcourse_explore_24h")
        }
        fragment.currentPosition = position
        // Listeners run after currentPosition is updated, so they read the new page.
        fragment.viewModel.pageChangeListeners.forEach { listener ->
            listener.invoke(position)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With 6 items, this fires when page 4 is dragged more than 30% toward page 5, and
        // setCurrentItem(4) pulls it back.
        val adapter = binding.dayPager.adapter
        // Dragging past the second-to-last page snaps back and marks the jump to the outer pager
        if (adapter != null && position == adapter.itemCount - 2 && positionOffset > 0.3f) {
            fragment.guideTriggered = true
            binding.dayPager.setCurrentItem(position, true)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // The flag is cleared before the jump, so later idle states do not repeat it.
        if (state == ViewPager2.SCROLL_STATE_IDLE && fragment.guideTriggered) {
            fragment.guideTriggered = false
            fragment.lifecycleScope.launch {
                // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
                // destroyed during the 300 ms wait.
                delay(300)
                val curFragment = AdLauncherHolder.getInstance().getViewPager()
                if (curFragment != null) {
                    curFragment.currentItem = 1
                }

                // These events are logged even when no outer pager was found.
                EventLogger.logBehavior("sum_discover_total_enter", "discover_slide_enter")
                EventLogger.logBehavior("dailyworkout_slide_jumpdiscover", null)
                EventReporter.BusinessType.BusinessNo8.onBusiness()
                AdEventTracker.logDailyOneTimeEvent("allcourse_explore_24h")
            }
        }
    }
}
