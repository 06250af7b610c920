/*
 * Single shared set of reporting settings. It holds the credentials and language that
 * ReportManager.configure checks and stores, a time zone fixed to GMT-5, a first-run flag set by
 * configure, and the activity class names whose events are ignored.
 */
package analytics.report;

import android.text.TextUtils;
import android.widget.Toast;

import java.util.TimeZone;

import androidx.collection.ArraySet;

public final class ReportConfig {
    public static final ReportConfig instance = new ReportConfig();

    public int appId;
    public String serverUrl;
    public String appKey;
    public String afKey;
    public String language;
    public String extraKeyTwo;
    public String extraKeyOne;

    public TimeZone timeZone = TimeZone.getTimeZone("GMT-5");

    public boolean isFirstRun = true;

    public final ArraySet<String> blockedActivities = new ArraySet<>();

    /**
     * Shows the message as a long toast on the manager's application context and prints a stack
     * trace for it; any throwable is swallowed.
     */
    public static void showDebugToast(String message) {
        try {
			int duration = Toast.LENGTH_LONG;
            Toast.makeText(ReportManager.instance.appContext, message, duration).show();
            new IllegalArgumentException(message).printStackTrace();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Rebuilds the GMT-5 zone only if the field was set to null; otherwise it returns the zone
     * created at construction.
     */
    public final TimeZone getTimeZone() {
        if (this.timeZone == null) {
            TimeZone timeZone = null;
            if (!TextUtils.isEmpty("GMT-5")) {
                try {
                    timeZone = TimeZone.getTimeZone("GMT-5");
                } catch (Throwable ignored) {
                }
            }
            this.timeZone = timeZone;
        }
        return this.timeZone;
    }
}
