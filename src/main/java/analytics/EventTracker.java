/*
 * Records two workout-list start taps through EventLogger.logBehavior, each under its own fixed
 * event name, with the tap source as the value.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

public final class EventTracker {
    public static final void trackOneDayStart(@NotNull String source) {
        Object obj = analytics.EventLogger.disabledEvents;
        // String.valueOf passes a null source on as the text null instead of failing.
        analytics.EventLogger.logBehavior("workoutlist_oneday_startclick", String.valueOf(source));
    }

    public static final void trackWorkoutStart(@NotNull String source) {
        Object obj = analytics.EventLogger.disabledEvents;
        analytics.EventLogger.logBehavior("workoutlist_startclick", String.valueOf(source));
    }
}
