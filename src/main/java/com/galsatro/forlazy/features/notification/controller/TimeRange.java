package com.galsatro.forlazy.features.notification.controller;

/**
 * An hour window of a schedule, half-open: startHour is included, endHour is not (8..12 holds
 * hours 8 through 11). maxCount caps the sends inside the window per day; Integer.MAX_VALUE, the
 * two-argument form, means no cap.
 */
public final class TimeRange {
    public final int startHour;
    public final int endHour;
    public final int maxCount;

    public TimeRange(int startHour, int endHour, int maxCount) {
        this.startHour = startHour;
        this.endHour = endHour;
        this.maxCount = maxCount;
    }

    public TimeRange(int startHour, int endHour) {
        this(startHour, endHour, Integer.MAX_VALUE);
    }
}
