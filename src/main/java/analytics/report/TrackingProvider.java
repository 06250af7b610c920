/*
 * Base for providers that each supply a keyed, prioritized JSON payload through the abstract
 * hooks. addCommonFields stamps a random token and the given timestamp onto an object. seenKeys is
 * one copy-on-write set shared by every provider.
 */
package analytics.report;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class TrackingProvider {
    public final static CopyOnWriteArraySet<String> seenKeys = new CopyOnWriteArraySet<>();
    public JsonElement payload;

    public abstract String getDeviceKey();

    public abstract boolean isEnabled();

    public abstract int getPriority();

    public abstract JsonElement buildPayload(Context context);

    public abstract void setActive(boolean active);

    public boolean isDeferred() {
        return false;
    }

    /**
     * Overwrites any existing "ualc" or "timestamp" on the object.
     */
    public static void addCommonFields(JsonObject json, long timestamp) {
        json.addProperty("ualc", AppUtils.randomToken());
        json.addProperty("timestamp", timestamp);
    }
}
