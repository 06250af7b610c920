/*
 * Runs a Runnable once after delay in unit: schedule wraps it in a DispatchRunnable of kind 0,
 * which, when the delay ends, passes the command and callback to the scheduler's executor instead
 * of running it on the scheduled thread.
 */
package app.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduleTask implements ScheduleStrategy {
    public final NtpTime scheduler;
    public final Runnable command;
    public final long delay;
    public final TimeUnit unit;

    public DelayedScheduleTask(NtpTime scheduler, Runnable command, long delay, TimeUnit unit) {
        this.scheduler = scheduler;
        this.command = command;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduleCallback callback) {
        return scheduler.scheduledExecutor.schedule(new DispatchRunnable(this.scheduler, 0, this.command, callback), this.delay, this.unit);
    }
}
