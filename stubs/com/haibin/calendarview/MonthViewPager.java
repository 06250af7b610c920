// Stand-in for the calendar view of com.haibin.calendarview, which no registry serves: a small working
// month calendar (pages of months, a week bar, day selection, marked days) with the members the app uses.
package com.haibin.calendarview;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;

/** The pages of months, one page a month from January of CalendarView.MIN_YEAR on. */
public class MonthViewPager extends ViewPager {
    public MonthViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cell = Math.round(48 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(cell * 6, MeasureSpec.EXACTLY));
    }
}
