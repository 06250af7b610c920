// Stand-in for the calendar view of com.haibin.calendarview, which no registry serves: a small working
// month calendar (pages of months, a week bar, day selection, marked days) with the members the app uses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * A month view: six weeks of seven days, drawn cell by cell. A subclass draws the marked day (f),
 * the selected day's background (g) and the day text (h); this class draws plain numbers.
 */
public class q_2 extends View {
    /** The height of a day cell. */
    protected int I;
    /** The width of a day cell. */
    protected int J;
    CalendarView calendarView;
    final List<Calendar> items = new ArrayList<>();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public q_2(Context context) {
        super(context);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows the month (1 to 12) of the year, weeks starting on Sunday. */
    void setup(CalendarView calendarView, int year, int month) {
        this.calendarView = calendarView;
        items.clear();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < 42; i++) {
            items.add(Calendar.of(year, month, 1 - lead + i, month));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, cell * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        J = getWidth() / 7;
        I = getHeight() / 6;
        for (int i = 0; i < items.size(); i++) {
            Calendar cal = items.get(i);
            int x = (i % 7) * J;
            int y = (i / 7) * I;
            Calendar marked = calendarView == null ? null : calendarView.mDelegate.schemes.get(cal.toString());
            boolean hasScheme = marked != null;
            if (hasScheme) {
                cal.scheme = marked.scheme;
            }
            boolean selected = calendarView != null && cal.currentMonth && cal.isSameDay(calendarView.mDelegate.mSelectedCalendar);
            if (selected) {
                g(canvas, x, y);
            } else if (hasScheme && cal.currentMonth) {
                f(canvas, cal, x, y);
            }
            h(canvas, cal, x, y, hasScheme, selected);
        }
    }

    /** Draws the mark of a marked day. */
    protected void f(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /** Draws the background of the selected day; true lets a marked day also draw its mark. */
    protected boolean g(Canvas canvas, int x, int y) {
        return false;
    }

    /** Draws the day's number. */
    protected void h(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (!calendar.currentMonth) return;
        canvas.drawText(String.valueOf(calendar.day), x + J / 2f, y + I / 2f + paint.getTextSize() / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && J > 0 && I > 0) {
            int col = Math.min(6, (int) (event.getX() / J));
            int row = Math.min(5, (int) (event.getY() / I));
            performClick();
            Calendar cal = items.get(row * 7 + col);
            if (cal.currentMonth && calendarView != null) {
                calendarView.select(cal);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
