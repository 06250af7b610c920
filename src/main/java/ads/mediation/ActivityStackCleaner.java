package ads.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.adview.AppLovinFullscreenActivity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Stack;

/**
 * All state here is static and shared across the process. reset() clears it together with any
 * pending main-thread messages.
 */
public final class ActivityStackCleaner {
    public static boolean hasResumed;
    public static boolean hasPaused;
    public static boolean hasStopped;
    public static boolean skipBackground;
    public static AdEventReporter listener;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Does nothing unless the app context is ready and at least one of the resumed, paused or
     * stopped flags is set.
     */
    public static void finishBackgroundActivities(int status) {
        if (!AppContextHolder.isReady()) {
            return;
        }
        if (hasResumed || hasPaused || hasStopped) {
            // With hasPaused set, only activities flagged TRUE in activityFlags are finished.
            // Otherwise every tracked activity that is not skipped is finished.
            boolean flaggedOnly = hasPaused;
            ActivityTracker tracker = ActivityTracker.Holder.instance;
            boolean skip = skipBackground;
            Stack activityStack = tracker.activityStack;
            Collection currentActivities = null;
            try {
                if (!activityStack.empty()) {
                    HashMap activityFlags = tracker.activityFlags;
                    // In flagged-only mode, an empty flag map means nothing is collected.
                    if (!activityFlags.isEmpty() || !flaggedOnly) {
                        Stack collected = new Stack<>();
                        // An exception while collecting leaves currentActivities null, so nothing
                        // is finished.
                        for (int index = 0; index < activityStack.size(); index++) {
                            Activity activity = (Activity) activityStack.get(index);
                            if (!ActivityTracker.shouldSkip(activity, skip)) {
                                if (flaggedOnly) {
                                    if (activityFlags.containsKey(activity) && Boolean.TRUE.equals(activityFlags.get(activity))) {
                                        collected.add(activity);
                                    }
                                } else {
                                    collected.add(activity);
                                }
                            }
                        }
                        currentActivities = collected;
                    }
                }
            } catch (Throwable ignored) {
                // a failure while reading the tracker leaves nothing to finish
            }
            if (currentActivities != null && !currentActivities.isEmpty()) {
                Stack stack = new Stack<>();
                stack.addAll(currentActivities);
                // Finishes from the top of the stack down, newest activity first.
                for (int size = stack.size() - 1; size >= 0; size--) {
                    Activity activity = (Activity) stack.get(size);
                    AdEventReporter renderResult = listener;
                    if (renderResult != null) {
                        // The listener is called before each activity, with the same status every
                        // time.
                        renderResult.reportStatusOnce(status);
                    }
                    // AppLovin's fullscreen activity is closed through its own dismiss call rather
                    // than finish().
                    if (activity instanceof AppLovinFullscreenActivity) {
                        ((AppLovinFullscreenActivity) activity).dismiss("activity_destroyed_while_in_background");
                    } else {
                        activity.finish();
                    }
                }
                stack.clear();
            }
        }
    }

    /**
     * State is left untouched until the app context is ready.
     */
    public static void reset() {
        if (!AppContextHolder.isReady()) {
            return;
        }
        skipBackground = false;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
        hasResumed = false;
        hasPaused = false;
        hasStopped = false;
    }

    /**
     * CloseButtonOverlay's events (3 once the close delay has passed, 4 on a close click): the ad's
     * activities are finished with that status.
     */
    public static void dispatchEvent(int status) {
        finishBackgroundActivities(status);
    }
}
