// Stand-in for ExecutorTask, a class of the Firebase (common) SDK (no registry serves it) that the
// app's merged dispatchers name: a scheduled command's run step. Inert.
package app.task;

public class ExecutorTask implements Runnable {
    public ExecutorTask(int kind, Runnable command, app.concurrent.ScheduleCallback callback) {
    }

    @Override
    public void run() {
    }
}
