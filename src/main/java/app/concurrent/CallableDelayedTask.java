/*
 * Schedules one delayed run of a Callable: schedule wraps it in a DispatchCallable of kind 0, so
 * when the delay ends only a hand-off to the scheduler's executor runs on the scheduled thread.
 */
package app.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CallableDelayedTask implements ScheduleStrategy {
    public final NtpTime scheduler;
    public final Callable callable;
    public final long delay;
    public final TimeUnit unit;

    public CallableDelayedTask(NtpTime scheduler, Callable callable, long delay, TimeUnit unit) {
        this.scheduler = scheduler;
        this.callable = callable;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduleCallback callback) {
        // The returned ScheduledFuture completes with the Future of that hand-off, not with the
        // callable's own value, so a caller needs two get calls to reach the result.
        return scheduler.scheduledExecutor.schedule(new DispatchCallable(this.scheduler, 0, this.callable, callback), this.delay, this.unit);
    }
}
