/*
 * ViewPager2 transformer that shifts each page sideways in proportion to its scroll position.
 */
package com.galsatro.forlazy.features.train;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ParallaxPageTransformer implements ViewPager2.PageTransformer {
    public final int offset;

    public ParallaxPageTransformer(int offset) {
        this.offset = offset;
    }

    @Override
    public final void transformPage(View itemView, float position) {
        // The shift is -(offset + 10) pixels per page of position: with offset 20, a page at
        // position 1 moves -30 and a page at -1 moves +30.
        itemView.setTranslationX((float) (-(this.offset + 10)) * position);
    }
}
