/*
 * Describes when one notification type may fire: a count limit, a millisecond offset and a list of
 * time ranges, with defaults chosen by the constructor's mask.
 */
package com.galsatro.forlazy.features.notification.controller;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NotificationSchedule {
    @NotNull
    public final NotificationType type;

    public final int limit;

    /**
     * Unlike the other fields it is not final, so it can be changed after construction.
     */
    public long offsetMillis;

    @NotNull
    public final List<TimeRange> timeRanges;

    // Bits of defaultsMask select the default value for an omitted argument.
    public NotificationSchedule(NotificationType type, int limit, long offsetMillis, List<TimeRange> timeRanges, int defaultsMask) {
        // With mask 26 (16+8+2), the schedule gets one TimeRange(0, 24), offset 0, and keeps the
        // passed limit. Mask 30 also sets bit 4, so the limit becomes Integer.MAX_VALUE.
        List<TimeRange> ranges = (defaultsMask & 0x10) != 0 ? Collections.singletonList(new TimeRange(0, 24)) : timeRanges;
        int resolvedLimit = (defaultsMask & 4) != 0 ? Integer.MAX_VALUE : limit;
        long resolvedOffset = (defaultsMask & 8) != 0 ? 0L : offsetMillis;
        this.type = type;
        this.limit = resolvedLimit;
        this.offsetMillis = resolvedOffset;
        this.timeRanges = ranges;
    }

    // Not meant to be called.
    public NotificationSchedule() {
        throw null;
    }
}
