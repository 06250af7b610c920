/*
 * Public entry point that looks itself up from the platform app and hands non-fatal exceptions to
 * the crash core's background worker.
 */
package crashlytics;

import crashcore.BackgroundWorker;
import crashcore.CrashController;
import crashcore.CrashCore;
import crashcore.NonFatalRecordTask;
import crashcore.TaskWrapper;

import platform.PlatformApp;

import androidx.annotation.NonNull;

//内建crash统计器的对外操作类
public final class Crashlytics {

    public final CrashCore core;

    public Crashlytics(@NonNull CrashCore core) {
        this.core = core;
    }

    @NonNull
    public static Crashlytics getInstance() {
        PlatformApp firebaseApp = PlatformApp.getInstance();

        Crashlytics crashlytics = firebaseApp.get(Crashlytics.class);
        if (crashlytics != null) {
            return crashlytics;
        }
        // A missing component is reported as a NullPointerException rather than returned as null.
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    //记录一条类型为非致命的异常事件。
    public void recordException(@NonNull Throwable throwable) {
        // Despite the NonNull annotation, a null throwable is ignored instead of throwing.
        if (throwable == null) {
            return;
        }
        // 核心对象的控制器
        CrashController controller = this.core.controller;
        Thread currentThread = Thread.currentThread();
        // Time and thread are captured here on the caller's thread, so the record reflects where
        // the exception was reported, not the worker that later stores it.
        NonFatalRecordTask canStore = new NonFatalRecordTask(controller, System.currentTimeMillis(), throwable, currentThread);

        BackgroundWorker backgroundReportHandler = controller.backgroundWorker;

        TaskWrapper task = new TaskWrapper(canStore);

        backgroundReportHandler.submit(task);
    }
}
