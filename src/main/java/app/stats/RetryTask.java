/*
 * Resets EventSender's retry count, and schedules another attempt with the given delay and code
 * unless an upload is already running.
 */
package app.stats;

public final class RetryTask implements Runnable {
    public final int errorCode;

    public final int delay;

    public final EventSender manager;

    @Override
    public final void run() {
        EventSender manager = this.manager;
        // The count is reset even when scheduling is skipped because uploading is true.
        manager.retryCount = 0;
        if (!manager.uploading.get()) {
            manager.schedule(delay, errorCode, -1);
        }
    }

    public RetryTask(EventSender sender, int delayMillis, int errorCode) {
        this.manager = sender;
        this.delay = delayMillis;
        this.errorCode = errorCode;
    }
}
