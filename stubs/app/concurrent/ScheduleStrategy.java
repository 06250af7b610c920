// Stand-in for ScheduleStrategy, an interface of the Firebase (common) SDK (no registry serves it)
// that the copied scheduler tasks implement: how a delegating scheduled future is scheduled.
package app.concurrent;

import java.util.concurrent.ScheduledFuture;

public interface ScheduleStrategy {
    ScheduledFuture schedule(ScheduleCallback callback);
}
