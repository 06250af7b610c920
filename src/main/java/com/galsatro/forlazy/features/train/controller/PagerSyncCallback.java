/*
 * Page-change callback that moves the stored ViewPager2 to each position selected on the pager it
 * is registered with.
 */
package com.galsatro.forlazy.features.train.controller;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerSyncCallback extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 pager;

    public PagerSyncCallback(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageSelected(int position) {
        // The one-argument setCurrentItem scrolls smoothly to the page.
        this.pager.setCurrentItem(position);
    }
}
