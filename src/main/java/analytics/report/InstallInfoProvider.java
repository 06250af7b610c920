/*
 * Builds the "install" event payload from the first install time and installer package name that
 * PackageManager reports, plus the random token and network-synced timestamp that
 * TrackingProvider.addCommonFields adds. As a provider it is always enabled, has priority 0, uses
 * the key "install" and ignores setActive.
 */
package analytics.report;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import util.AppInfo;
import util.NetworkTimeSync;

public final class InstallInfoProvider extends TrackingProvider {

    public static JsonObject buildInstallPayload(Context context) {
        JsonObject payload = new JsonObject();
        payload.addProperty("vo9a", "install");
        String packageName = AppInfo.getPackageName(context);
        long firstInstallTime = 0;
        // If a lookup fails, the time stays 0 and the installer becomes "", so both fields are
        // always present.
        try {
            firstInstallTime = context.getPackageManager()
                    .getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Throwable ignored) {}
        payload.addProperty("occl", firstInstallTime);
        String installerPackage = null;
        try {
            installerPackage = context.getPackageManager().getInstallerPackageName(packageName);
        } catch (Throwable ignored) {}
        // Gets an empty string when no installer is recorded, as well as when the lookup fails.
        payload.addProperty("dlkn", installerPackage != null ? installerPackage : "");
        TrackingProvider.addCommonFields(payload, NetworkTimeSync.getSyncedTime());
        return payload;
    }

    @Override
    public String getDeviceKey() {
        return "install";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public JsonElement buildPayload(Context context) {
        return buildInstallPayload(context);
    }

    @Override
    public void setActive(boolean active) {
    }
}
