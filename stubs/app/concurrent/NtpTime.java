// Stand-in for NtpTime, a class of the Firebase (common) SDK (no registry serves it) that the app's
// merged dispatchers and the copied scheduler tasks name: the delegating scheduled executor with
// its executor and scheduler. Nothing in the app makes one.
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class NtpTime {
    public ExecutorService executor;
    public ScheduledExecutorService scheduledExecutor;
}
