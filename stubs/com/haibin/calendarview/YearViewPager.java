// Stand-in for the calendar view of com.haibin.calendarview, which no registry serves: a small working
// month calendar (pages of months, a week bar, day selection, marked days) with the members the app uses.
package com.haibin.calendarview;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;

/** The pages of years; the year view is never opened here, so it stays hidden. */
public class YearViewPager extends ViewPager {
    public YearViewPager(Context context) {
        super(context);
        setVisibility(GONE);
    }
}
