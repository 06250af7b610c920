package ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Stack;

/**
 * The activities alive in the process, oldest first, and for each whether it is in the background
 * (paused). ActivityStackCleaner and CloseButtonOverlay read them to close a full-screen ad's
 * activity; AdShowManager.init registers the tracker on the application.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Stack activityStack = new Stack<>();
    public final HashMap activityFlags = new HashMap<>();

    public static final class Holder {
        public static final ActivityTracker INSTANCE = new ActivityTracker();
        public static final ActivityTracker instance = INSTANCE;
    }

    /**
     * The app's own screens are never closed; with skipBackground set, neither is an activity that
     * has gone to the background.
     */
    public static boolean shouldSkip(Activity activity, boolean skipBackground) {
        if (activity.getClass().getName().startsWith(activity.getPackageName() + ".")) {
            return true;
        }
        return skipBackground && Boolean.TRUE.equals(Holder.INSTANCE.activityFlags.get(activity));
    }

    public static boolean isExcluded(Activity activity, boolean skipBackground) {
        return shouldSkip(activity, skipBackground);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        activityStack.remove(activity);
        activityStack.push(activity);
        activityFlags.put(activity, Boolean.FALSE);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        activityFlags.put(activity, Boolean.FALSE);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        activityFlags.put(activity, Boolean.TRUE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityStack.remove(activity);
        activityFlags.remove(activity);
    }
}
