/*
 * Moves the calendar in the water screen's binding one page forward on a click. A 500 ms debounce
 * comes first, keyed on a timestamp tag stored on the button. The order of the checks decides
 * which pager moves: the YearViewPager field if it is visible, else the ViewPager field if it is
 * visible, else the MonthViewPager field, which gets no visibility check.
 */
package com.galsatro.forlazy.features.report.activity;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.YearViewPager;
import com.galsatro.forlazy.features.report.databinding.ActivityWaterBinding;

public final class CalendarNextClickListener implements View.OnClickListener {
    public final AppCompatButton button;
    public final ActivityWaterBinding binding;

    public CalendarNextClickListener(AppCompatButton appCompatButton, ActivityWaterBinding activityWaterBinding) {
        this.button = appCompatButton;
        this.binding = activityWaterBinding;
    }

    @Override
    public final void onClick(View view) {
        View btn = button;
        // Ignore clicks within 500 ms of the last handled one
        Object tag = btn.getTag(101010111);
        // A missing tag, or a tag that is not a Long, counts as time 0. The tag lives on the
        // button itself, so each button keeps its own debounce window.
        Long prev = tag instanceof Long ? (Long) tag : null;
        long last = prev != null ? prev.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return;
        }
        // Step forward one page in whichever pager is currently shown
        CalendarView calendarView = binding.calendarView;
        // Visibility 0 is View.VISIBLE. If several pagers were visible, the YearViewPager wins
        // because it is checked first.
        if (calendarView.w.getVisibility() == 0) {
            YearViewPager yearViewPager = calendarView.w;
            // Passing false jumps to the page without smooth scrolling. No bounds check is made
            // here, so stepping past the last page is left to the pager.
            yearViewPager.setCurrentItem(yearViewPager.getCurrentItem() + 1, false);
        } else if (calendarView.u.getVisibility() == 0) {
            ViewPager viewPager = calendarView.u;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
        } else {
            MonthViewPager monthViewPager = calendarView.n;
            monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() + 1, false);
        }
        // The timestamp is written only after a step has run, so clicks dropped by the debounce do
        // not extend the window.
        btn.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
