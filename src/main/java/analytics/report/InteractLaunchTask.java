/*
 * Emits an interact_launch event and, once per calendar day, an extra launch event in the same
 * batch. isEnabled compares the wall clock with the last stored send time and sets
 * shouldSendLaunch when that time falls on another day in the configured time zone. buildPayload
 * adds the launch entry only if a LaunchTask could be created. setActive(true) records the send
 * time and, when a launch was included, the launch time key that LaunchTask also reads, so its day
 * check sees the launch as sent.
 */
package analytics.report;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;

import util.MmkvStore;
import util.NetworkTimeSync;

public final class InteractLaunchTask extends TrackingProvider {
    public static final int DEFAULT_VALUE = 0;
    public String cachedId;
    /**
     * Recomputed whenever isEnabled returns true and read by buildPayload and setActive, so
     * isEnabled must run first.
     */
    public boolean shouldSendLaunch;
    /**
     * Created lazily in buildPayload and kept, and stays null while reporting is opted out.
     */
    public LaunchTask launchTask;

    @Override
    public final boolean isEnabled() {
        long now = System.currentTimeMillis();
        long last = MmkvStore.getLong("K2pYUQ43", 0L);
        long diff = Math.abs(now - last);
        boolean today = AppUtils.isSameDay(now, last);
        // Example: a send 5 hours earlier the same day passes the 4 h test and fires without a
        // launch, while a send at 23:00 checked at 00:30 fails it but fires with a launch through
        // the day test.
        if (diff >= 3600000L * 4) {
            shouldSendLaunch = !today;
            return true;
        }
        if (!today) {
            shouldSendLaunch = true;
            return true;
        }
        return false;
    }

    @Override
    public final JsonElement buildPayload(Context context) {
        JsonArray arr = new JsonArray();
        try {
            JsonObject obj = new JsonObject();
            obj.addProperty("vo9a", "interact_launch");
            long now = NetworkTimeSync.getSyncedTime();
            addCommonFields(obj, now);
            arr.add(obj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (shouldSendLaunch) {
            try {
                // launchTask serves only as a gate here, and the launch object is built inline
                // instead of through its payload method.
                if (launchTask == null) {
                    LaunchTask lt = null;
                    if (!ReportManager.optedOut) {
                        lt = new LaunchTask();
                        lt.pendingRetry = false;
                    }
                    launchTask = lt;
                }
                if (launchTask != null) {
                    JsonObject lobj = new JsonObject();
                    lobj.addProperty("vo9a", "launch");
                    long now = NetworkTimeSync.getSyncedTime();
                    addCommonFields(lobj, now);
                    arr.add(lobj);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return arr;
    }

    @Override
    public final String getDeviceKey() {
        // The key is fixed to the day of the first call and reused afterwards, even after
        // midnight.
        if (cachedId == null) {
            long offset = NetworkTimeSync.getSyncedTime();
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(ReportConfig.instance.getTimeZone());
            int day = AppUtils.dayKey(cal, offset);
            cachedId = "TZZBkxQG" + day;
        }
        return cachedId;
    }

    @Override
    public final void setActive(boolean active) {
        if (active) {
            MmkvStore.putLong("K2pYUQ43", System.currentTimeMillis());
            if (shouldSendLaunch && launchTask != null) {
                // Same key LaunchTask and RegisterTask use for the last launch time.
                MmkvStore.putLong("MraBo1Rp", NetworkTimeSync.getSyncedTime());
            }
        }
    }

    @Override
    public final int getPriority() { return 950; }
}
