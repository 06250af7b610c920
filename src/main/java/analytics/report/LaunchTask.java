/*
 * Reports a standalone launch event, enabled when the stored last launch time is 12 hours or more
 * away from the synced time or falls on another calendar day. The synced time is used both for the
 * check and the stored value.
 */
package analytics.report;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;

import util.MmkvStore;
import util.NetworkTimeSync;

public final class LaunchTask extends TrackingProvider {
    public static final int DEFAULT_VALUE = 0;
    public String cachedId;
    public boolean pendingRetry;

    @Override
    public final boolean isEnabled() {
        long offset = NetworkTimeSync.getSyncedTime();
        long last = MmkvStore.getLong("MraBo1Rp", 0L);
        // Reset on each check and set only when the day changed within 12 hours of a stored
        // launch, e.g. last launch 23:00 and now 01:00 next day, which isDeferred then reports.
        pendingRetry = false;
        if (Math.abs(offset - last) >= 3600000L * 12) return true;
        if (!AppUtils.isSameDay(offset, last)) {
            if (last != 0L) pendingRetry = true;
            return true;
        }
        return false;
    }

    @Override
    public final JsonElement buildPayload(Context context) {
        JsonObject obj = new JsonObject();
        obj.addProperty("vo9a", "launch");
        long now = NetworkTimeSync.getSyncedTime();
        addCommonFields(obj, now);
        return obj;
    }

    @Override
    public final String getDeviceKey() {
        if (cachedId == null) {
            long offset = NetworkTimeSync.getSyncedTime();
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(ReportConfig.instance.getTimeZone());
            int day = AppUtils.dayKey(cal, offset);
            cachedId = "abQRwDIA" + day;
        }
        return cachedId;
    }

    @Override
    public final void setActive(boolean active) {
        if (active) {
            // Stored after a send so the next isEnabled measures from it.
            MmkvStore.putLong("MraBo1Rp", NetworkTimeSync.getSyncedTime());
        }
    }

    @Override
    public final int getPriority() { return 980; }

    @Override
    public final boolean isDeferred() { return pendingRetry; }
}
