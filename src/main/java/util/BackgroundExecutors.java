/*
 * Holds one shared pool for background work and one single-thread scheduler; submit hands a task
 * to the pool and runs it on the calling thread when submission fails.
 */
package util;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutors {

    public static final ThreadPoolExecutor executor;
    public static final ScheduledExecutorService scheduler;

    static {
        int nCPU = Runtime.getRuntime().availableProcessors();
        // With 4 processors the core size is 5 and the maximum 9. Because the queue is unbounded,
        // the pool does not grow past its core size. Idle threads, core ones included, end after
        // one second.
        executor = new ThreadPoolExecutor(
                nCPU + 1,
                nCPU * 2 + 1,
                1L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>()
        );
        executor.allowCoreThreadTimeOut(true);

        scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    public static Future<?> submit(final Runnable runnable) {
        Future<?> result = null;
        try {
            try {
                result = executor.submit(runnable);
            } catch (Throwable ignored) {
            }
            // Run on the calling thread when the pool rejected the task
            if (result == null) {
                runnable.run();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Null comes back when the task ran inline, so the caller cannot wait on it or cancel it.
        return result;
    }
}
