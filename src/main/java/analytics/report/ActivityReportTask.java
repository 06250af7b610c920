/*
 * Background job for one activity event. Unless the activity's class name is in
 * ReportConfig.blockedActivities, it hands an InteractLaunchTask to ReportManager.dispatch. For
 * report type 2 it also has AppsFlyerManager track events.
 */
package analytics.report;

import android.content.Context;

public final class ActivityReportTask implements Runnable {

    public final ReportManager manager;

    public final String activityName;

    public final int reportType;

    public final Context context;

    public ActivityReportTask(ReportManager manager, String activityName, int reportType, Context context) {
        this.manager = manager;
        this.activityName = activityName;
        this.reportType = reportType;
        this.context = context;
    }

    @Override
    public final void run() {
        ReportManager manager = this.manager;
        ReportConfig config = ReportConfig.instance;
        String activityName = this.activityName;
        boolean blocked;
        try {
            blocked = config.blockedActivities.contains(activityName);
        } catch (Throwable e) {
            e.printStackTrace();
            // A failed lookup counts as not blocked, so the dispatch still happens.
            blocked = false;
        }
        if (!blocked) {
            manager.dispatch(ReportManager.optedOut ? null : new InteractLaunchTask());
        }
        // This check sits outside the blocked test, so it runs for blocked activities too.
        if (this.reportType == 2) {
            AppsFlyerManager.trackEvents(this.context);
        }
    }
}
