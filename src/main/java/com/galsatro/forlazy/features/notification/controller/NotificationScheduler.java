/*
 * Runs a periodic refresh job on one background thread. start schedules tasks.RefreshTask(4) to
 * run first one second later, then again 60 seconds after each run ends; schedule is another entry
 * point to the same start.
 */
package com.galsatro.forlazy.features.notification.controller;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class NotificationScheduler {
    @NotNull
    public static final NotificationScheduler INSTANCE = new NotificationScheduler();

    @NotNull
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    /** The module registry's name for the scheduler. */
    @NotNull
    public static final NotificationScheduler instance = INSTANCE;

    public static ScheduledFuture<?> scheduledTask;

    public static volatile boolean started;

    /** The module registry's name for {@link #start()}. */
    public void schedule() {
        start();
    }

    public synchronized void start() {
        if (started) return; // 已启动则忽略重复调用

        // started is set inside the synchronized method before scheduling, and nothing here resets
        // it, so a second start never adds a second job.
        started = true;

        scheduledTask = executor.scheduleWithFixedDelay(new tasks.RefreshTask(4), 1L, 60L, TimeUnit.SECONDS);

    }
}
