/*
 * Holds process-wide pager state: one shared instance plus a ViewPager2 and a page index kept in
 * public mutable static fields that any caller can read or replace.
 */
package app.pager.ui;

import androidx.viewpager2.widget.ViewPager2;

import family.ChildHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton holder for the ViewPager2.
 */
public final class PagerHost extends ChildHolder<PagerView> {

    @NotNull
    public static final PagerHost instance = new PagerHost();

    public static ViewPager2 viewPager;
    public static int pageIndex;
}
