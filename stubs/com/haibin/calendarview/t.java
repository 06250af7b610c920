// Stand-in for the calendar view of com.haibin.calendarview, which no registry serves: a small working
// month calendar (pages of months, a week bar, day selection, marked days) with the members the app uses.
package com.haibin.calendarview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The week bar above the month: one label per weekday; a subclass fills the labels (b) and marks the selected day's column (a). */
public class t extends LinearLayout {
    public t(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** The selected day changed; weeks start on the given day (1 Sunday, 2 Monday, 7 Saturday). */
    protected void a(Calendar calendar, int weekStart) {
    }

    /** Labels the columns for the given start of the week. */
    protected void b(int weekStart) {
    }

    public void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) ((TextView) child).setTextColor(color);
        }
    }

    public void setTextSize(float px) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
    }
}
