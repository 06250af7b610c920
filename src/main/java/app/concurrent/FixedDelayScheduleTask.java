/*
 * Repeats a Runnable with a fixed pause between runs: scheduleWithFixedDelay starts each run delay
 * after the previous one ends. With initialDelay 1, delay 5 seconds and runs lasting 2 seconds,
 * runs start at 1, 8 and 15 seconds.
 */
package app.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduleTask implements ScheduleStrategy {
    public final NtpTime scheduler;
    public final Runnable command;
    public final long initialDelay;
    public final long delay;
    public final TimeUnit unit;

    public FixedDelayScheduleTask(NtpTime scheduler, Runnable command, long initialDelay, long delay, TimeUnit unit) {
        this.scheduler = scheduler;
        this.command = command;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduleCallback callback) {
        // The command and callback reach the executor inside a DelayRunnable built from the
        // scheduler and kind 0.
        return scheduler.scheduledExecutor.scheduleWithFixedDelay(new DelayRunnable(scheduler, 0, this.command, callback), this.initialDelay, this.delay, this.unit);
    }
}
