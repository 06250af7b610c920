/*
 * Tracks app visibility through Android activity lifecycle callbacks, forwarding created, started,
 * stopped and destroyed events to ReportManager and deciding when a session begins and ends.
 * Started and stopped keep a count of started activities, while resumed and paused toggle
 * inBackground. A start of a non-blocked activity while no session runs submits a SessionStartTask
 * and notifies listeners of the foreground. A stop that leaves no started activity while paused
 * and in a session submits a SessionEndTask, notifies listeners of the background and queues a
 * DelayedTask.
 */
package analytics.report;

import ads.mediation.DelayedTask;
import lifecycle.ActivityListener;
import util.BackgroundExecutors;
import util.NetworkTimeSync;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Elements are cast to ActivityListener on notify, so any other element makes the cast fail
     * and ends notification for all later entries.
     */
    public final ArrayList listeners = new ArrayList(1);

    /**
     * Started but not yet stopped activities, clamped at zero on stop so an unmatched stop cannot
     * drive it negative.
     */
    public int activityCount = 0;
    public boolean inBackground = true;
    public boolean sessionStarted = false;

    /**
     * Each listener's own exception is swallowed so one failing callback does not block the rest,
     * while a failure outside those calls prints and ends the loop early.
     */
    public final void notifyListeners(Activity activity, boolean foreground) {
        for (int i = 0; i < listeners.size(); i++) {
            try {
                ActivityListener l = (ActivityListener) listeners.get(i);
                if (foreground) {
                    try { l.onForeground(); } catch (Throwable e) {}
                } else {
                    try { l.onBackground(); } catch (Throwable e) {}
                }
            } catch (Throwable t) {
                t.printStackTrace();
                return;
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // Event codes used by the four callbacks: 1 created, 2 started, 3 stopped, 4 destroyed.
        ReportManager.instance.onActivityEvent(activity, 1);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        ReportManager.instance.onActivityEvent(activity, 4);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        inBackground = true;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        inBackground = false;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activityCount++;
        ReportManager.instance.onActivityEvent(activity, 2);
        // A failure reading the name leaves null, which is still looked up in the blocked list.
        String className = null;
        try {
            className = activity.getClass().getName();
        } catch (Throwable t) {
        }
        ReportConfig cfg = ReportConfig.instance;
        cfg.getClass();
        boolean isBlocked = false;
        try {
            isBlocked = cfg.blockedActivities.contains(className);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Blocked activities still count toward activityCount but never start a session or notify
        // listeners.
        if (!isBlocked) {
            // wasIdle holds the previous sessionStarted value, and the start work runs only when
            // it was false.
            boolean wasIdle = sessionStarted;
            sessionStarted = true;
            if (!wasIdle) {
                long elapsed = SystemClock.elapsedRealtime();
                long wall = System.currentTimeMillis();
                long synced = NetworkTimeSync.getSyncedTime();
                BackgroundExecutors.submit(new SessionStartTask(wall, elapsed, synced));
                notifyListeners(activity, true);
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Example: with two started activities, stopping one leaves 1 and nothing ends, while
        // stopping the second leaves 0 and ends the session if the last callback was a pause.
        if (--activityCount < 0) activityCount = 0;
        ReportManager.instance.onActivityEvent(activity, 3);
        if (activityCount == 0 && sessionStarted && inBackground) {
            sessionStarted = false;
            long elapsed = SystemClock.elapsedRealtime();
            long wall = System.currentTimeMillis();
            long synced = NetworkTimeSync.getSyncedTime();
            BackgroundExecutors.submit(new SessionEndTask(wall, elapsed, synced));
            notifyListeners(activity, false);
            BackgroundExecutors.submit(new DelayedTask(5));
        }
    }
}
