/*
 * Callable that, only when force is set, starts sending stored reports: it wraps a BidQueue built
 * from the core and report store in a TaskRunnable and runs it on the core's executor.
 */
package crashlytics;

import crashcore.BidQueue;
import crashcore.CrashCore;
import crashcore.MediaNotificationQueue;

import reports.ReportStore;

import app.concurrent.TaskRunnable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

//任务执行实现对应任务接口Callable
public final class FlushTask implements Callable {

    public final ReportStore reportStore;
    //crash 核心对象
    public final CrashCore settings;
    //为 true 时才派发任务
    public final boolean force;

    public FlushTask(boolean force, CrashCore settings, ReportStore reportStore) {
        this.reportStore = reportStore;
        this.settings = settings;
        this.force = force;
    }

    @Override
    public final Object call() throws Exception {
        // With force false the call does nothing and returns null.
        if (force) {
            //异步任务派发部分
            BidQueue sendReportTask = new BidQueue(settings, reportStore);
            ExecutorService lowPriorityExecutor = MediaNotificationQueue.executorService;
            TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
            Executor executor = settings.executor;
            // The runnable gets the same executor and a fresh completion source; call returns null
            // without waiting for that work to finish.
            executor.execute(new TaskRunnable(sendReportTask, 2, executor, taskCompletionSource));
            taskCompletionSource.getTask();
        }
        return null;
    }
}
