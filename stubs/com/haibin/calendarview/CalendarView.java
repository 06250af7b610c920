// Stand-in for the calendar view of com.haibin.calendarview, which no registry serves: a small working
// month calendar (pages of months, a week bar, day selection, marked days) with the members the app uses.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.HashMap;
import java.util.Map;

/**
 * A month calendar: a week bar over pages of months. Tapping a day selects it (unless the intercept
 * listener refuses it) and tells the select listener; turning a page tells the month listener. The
 * month view and week bar classes are named by the layout's month_view and week_bar_view attributes.
 */
public class CalendarView extends LinearLayout {
    public static final int MIN_YEAR = 1971;
    public static final int MAX_YEAR = 2100;

    /** What the calendar keeps: the selected day, the marked days and the listeners. */
    static final class Delegate {
        Calendar mSelectedCalendar;
        final Map<String, Calendar> schemes = new HashMap<>();
        OnCalendarSelectListener selectListener;
        OnCalendarInterceptListener interceptListener;
        g_2 monthChangeListener;
        String monthViewClass;
    }

    final Delegate mDelegate = new Delegate();
    /** The month pages. */
    public final MonthViewPager n;
    /** The week pages (the week view is not used here, so it stays hidden). */
    public final ViewPager u;
    /** The year pages (hidden). */
    public final YearViewPager w;
    t weekBar;

    public interface OnCalendarSelectListener {
        /** A day was selected. */
        void a(Calendar calendar);
    }

    public interface OnCalendarInterceptListener {
        /** True keeps the day from being selected. */
        boolean a(Calendar calendar);
    }

    /** Told the year and month (1 to 12) of the page turned to. */
    public interface g_2 {
        void a(int year, int month);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String auto = "http://schemas.android.com/apk/res-auto";
        mDelegate.monthViewClass = attrs == null ? null : attrs.getAttributeValue(auto, "month_view");
        String weekBarClass = attrs == null ? null : attrs.getAttributeValue(auto, "week_bar_view");
        weekBar = create(weekBarClass, t.class);
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        weekBar.b(1);
        u = new ViewPager(context);
        u.setVisibility(GONE);
        addView(u);
        w = new YearViewPager(context);
        addView(w);
        n = new MonthViewPager(context);
        n.setAdapter(new MonthAdapter());
        addView(n, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        mDelegate.mSelectedCalendar = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), now.get(java.util.Calendar.MONTH) + 1);
        n.setCurrentItem(pageOf(mDelegate.mSelectedCalendar.year, mDelegate.mSelectedCalendar.month), false);
        n.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mDelegate.monthChangeListener != null) {
                    mDelegate.monthChangeListener.a(MIN_YEAR + position / 12, position % 12 + 1);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    <V extends View> V create(String className, Class<V> fallback) {
        try {
            Class<?> type = className == null ? fallback : Class.forName(className);
            return (V) type.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException | RuntimeException e) {
            try {
                return fallback.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException(e2);
            }
        }
    }

    static int pageOf(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mDelegate.interceptListener = listener;
    }

    public void setOnMonthChangeListener(g_2 listener) {
        mDelegate.monthChangeListener = listener;
    }

    public void setMonthViewScrollable(boolean scrollable) {
    }

    /** Today's year, month (1 to 12) and day. */
    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Marks the given days (keyed by Calendar.toString()) and redraws. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mDelegate.schemes.clear();
        if (schemes != null) mDelegate.schemes.putAll(schemes);
        redraw();
    }

    /** Turns back to the selected day's month and redraws it. */
    public void c() {
        Calendar selected = mDelegate.mSelectedCalendar;
        if (selected != null) n.setCurrentItem(pageOf(selected.year, selected.month), false);
        redraw();
    }

    void select(Calendar calendar) {
        if (mDelegate.interceptListener != null && mDelegate.interceptListener.a(calendar)) {
            return;
        }
        mDelegate.mSelectedCalendar = calendar;
        weekBar.a(calendar, 1);
        redraw();
        if (mDelegate.selectListener != null) mDelegate.selectListener.a(calendar);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (n != null) redraw();
    }

    void redraw() {
        for (int i = 0; i < n.getChildCount(); i++) n.getChildAt(i).invalidate();
    }

    final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (MAX_YEAR - MIN_YEAR + 1) * 12;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            q_2 view = create(mDelegate.monthViewClass, q_2.class);
            view.setup(CalendarView.this, MIN_YEAR + position / 12, position % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
