package com.galsatro.forlazy.features.assemble

import androidx.viewpager2.widget.ViewPager2
import com.galsatro.forlazy.features.assemble.databinding.FragmentAssembleMainBinding

/**
 * Keeps the bottom navigation on the pager's page and records the tab entered.
 */
class AssemblePageChangeListener(
    private val binding: FragmentAssembleMainBinding,
    private val fragment: AssembleMainFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.tabIndex = position
        val item = binding.bottomNav.menu.getItem(position)
        if (!item.isChecked) {
            item.isChecked = true
        }
        // A jump made by the code itself (pageChangeEnabled false) is not counted as an entry.
        if (fragment.pageChangeEnabled && fragment.analyticsEnabled) {
            AssembleMainFragment.trackTabEnter(position, false)
        }
    }
}
