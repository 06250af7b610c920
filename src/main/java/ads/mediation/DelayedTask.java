package ads.mediation;


import analytics.report.RegisterTask;
import analytics.report.ReportManager;
import app.stats.EventSender;
import com.galsatro.forlazy.myads.mgr.AdCache;
import com.galsatro.forlazy.myads.mgr.AdCallback;

import kotlin.Result;

import java.util.Collection;

import kotlin.Unit;

/**
 * One Runnable whose action is chosen by taskId. Ids 0 to 4 have fixed actions, and any other id
 * runs the report-registration branch.
 */
public final class DelayedTask implements Runnable {
    public final int taskId;

    public DelayedTask(int id) {
        this.taskId = id;
    }

    /**
     * Runs the ad callbacks kept in AdCache (task 4); the splash listeners post it once the splash
     * ad is closed.
     */
    public static void execute() {
        new DelayedTask(4).run();
    }

    @Override
    public final void run() {
        switch (this.taskId) {
        case 0: {
            // Posted by CloseButtonOverlay after the configured close-button delay.
            CloseButtonOverlay.showCloseButton();
            return;
        }
        case 1: {
            // The Facebook SDK's in-app purchase logging (its billing-history fetch): SDK internals, inert.
            return;
        }
        case 2: {
            // The Facebook SDK's instrument report sending: SDK internals, inert.
            return;
        }
        case 3: {
            // The Facebook SDK's app-events state swap: SDK internals, inert.
            return;
        }
        case 4: {
            Object result;
            try {
                // The first callback that throws ends the loop, so later callbacks do not run. The
                // error is only printed.
                for (AdCallback callback : (Collection<AdCallback>) AdCache.cache.values()) {
                    callback.execute();
                }
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }

            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
                error.printStackTrace();
            }

            return;
        }
        default: {
            ReportManager manager = ReportManager.instance;
            RegisterTask task = null;
            // No task is created when reporting is opted out or registration is already done.
            // dispatch is still called, with null.
            if (!ReportManager.optedOut) {
                if (!RegisterTask.isRegistered()) {
                    task = new RegisterTask();
                }
            }

            manager.dispatch(task);
            EventSender sender = EventSender.instance;
            // Sent on every run of this branch, after dispatch.
            sender.send(5000, -201, -1);
            return;
        }
        }
    }
}
