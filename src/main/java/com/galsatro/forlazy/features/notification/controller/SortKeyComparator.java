/*
 * Orders two kinds of objects by mode: with 0, NotificationSchedule items by the declaration order
 * of their type; otherwise Views by minimum width over measured width, largest ratio first. A
 * measured width of 0 gives an infinite or NaN ratio, and an object of the wrong class throws
 * ClassCastException.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.view.View;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public class SortKeyComparator implements Comparator {
    public final int mode; // 0 -> by NotificationType; otherwise -> by View width ratio, descending

    public SortKeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (mode) {
            case 0: {
                NotificationType ta = ((NotificationSchedule) a).type;
                NotificationType tb = ((NotificationSchedule) b).type;
                return ComparisonsKt.compareValues(ta, tb);
            }
            default: {
                float wa = (float) ((View) a).getMinimumWidth() / (float) ((View) a).getMeasuredWidth();
                float wb = (float) ((View) b).getMinimumWidth() / (float) ((View) b).getMeasuredWidth();
                // 注意：返回 wb 与 wa 的比较结果（降序）
                return ComparisonsKt.compareValues(wb, wa);
            }
        }
    }
}
