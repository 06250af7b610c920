/*
 * Handles the one-time registration with priority 1000, the highest among the providers shown. It
 * stays enabled until a positive registration time is stored, and its batch holds register,
 * install info and launch events. setActive(true) stores the registration time and the launch time
 * key shared with LaunchTask, so LaunchTask treats that launch as already sent.
 */
package analytics.report;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import util.MmkvStore;
import util.NetworkTimeSync;

public final class RegisterTask extends TrackingProvider {
    public static volatile boolean registered;

    /**
     * Only a true result short-circuits, so until registration is stored every call reads storage
     * again.
     */
    public static boolean isRegistered() {
        if (registered) return true;
        long val = MmkvStore.getLong("ABMv2h95", 0L);
        boolean result = val > 0L;
        registered = result;
        return result;
    }

    @Override
    public final boolean isEnabled() {
        return !isRegistered();
    }

    @Override
    public final JsonElement buildPayload(Context context) {
        JsonArray arr = new JsonArray();
        // A failure keeps the events added before it, e.g. only the register event if the install
        // payload throws.
        try {
            // Registration event
            JsonObject regObj = new JsonObject();
            regObj.addProperty("vo9a", "register");
            regObj.addProperty("xetb", -1);
            long now = NetworkTimeSync.getSyncedTime();
            addCommonFields(regObj, now);
            arr.add(regObj);

            // Install info event
            JsonObject installObj = InstallInfoProvider.buildInstallPayload(context);
            arr.add(installObj);

            // Launch event
            JsonObject launchObj = new JsonObject();
            launchObj.addProperty("vo9a", "launch");
            long now2 = NetworkTimeSync.getSyncedTime();
            addCommonFields(launchObj, now2);
            arr.add(launchObj);
        } catch (Throwable t) {
            // silent
        }
        return arr;
    }

    @Override
    public final String getDeviceKey() {
        // Constant key, unlike the per-day keys of the launch providers.
        return "KnH2hxaW";
    }

    @Override
    public final void setActive(boolean active) {
        if (active) {
            MmkvStore.putLong("ABMv2h95", System.currentTimeMillis());
            MmkvStore.putLong("MraBo1Rp", NetworkTimeSync.getSyncedTime());
        }
    }

    @Override
    public final int getPriority() { return 1000; }
}
