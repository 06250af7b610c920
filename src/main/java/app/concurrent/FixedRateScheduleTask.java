/*
 * Repeats a Runnable at a fixed rate: scheduleAtFixedRate spaces run starts period apart, so
 * initialDelay 1 and period 5 seconds give starts at 1, 6 and 11 seconds. A run longer than the
 * period delays the next start; runs never overlap.
 */
package app.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduleTask implements ScheduleStrategy {
    public final NtpTime scheduler;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedRateScheduleTask(NtpTime scheduler, Runnable command, long initialDelay, long period, TimeUnit unit) {
        this.scheduler = scheduler;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduleCallback callback) {
        // The command and callback reach the executor inside a TaskRunnable built from the
        // scheduler and kind 0.
        return scheduler.scheduledExecutor.scheduleAtFixedRate(new TaskRunnable(scheduler, 0, this.command, callback), this.initialDelay, this.period, this.unit);
    }
}
