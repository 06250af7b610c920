/*
 * Static helpers that read the app's package name, version code and foreground state from a
 * Context. The package name, version code and version name are cached in static fields, so later
 * calls skip the PackageManager. getVersionCode depends on getPackageName. isInForeground compares
 * running process names against that same cached name.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public final class AppInfo {

    public static volatile String exitflag = "";

    public static volatile int cachedVersionCode = 0;

    public static String packageName = null;

    /**
     * Returns the application context when there is one, otherwise the given context; null stays
     * null.
     */
    public static Context toApplicationContext(Context context) {
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            return applicationContext != null ? applicationContext : context;
        }
        return context;
    }

    public static String getPackageName(Context context) {
        // The name is fetched only while the cache is null or empty; once a non-empty name is
        // stored, any later context, even a different one, is ignored.
        if ((packageName == null || packageName.isEmpty()) && context != null) {
            String packageName2 = context.getPackageName();
            if (packageName2 != null && !packageName2.isEmpty()) {
                packageName = packageName2.trim();
            }
        }
        return packageName;
    }



    /**
     * A cached 0 means not yet read. A failed lookup or a reported code of 0 leaves it at 0, so
     * the next call queries again. The same call fills exitflag with versionName while exitflag is
     * empty.
     */
    public static int getVersionCode(Context context) {
        if (cachedVersionCode == 0 && context != null) {
            try {
                boolean isEmpty = TextUtils.isEmpty(exitflag);
                if (cachedVersionCode == 0 || isEmpty) {
                    PackageManager packageManager = context.getPackageManager();
                    String packageName2 = getPackageName(context);
                    // From API 33 the flags are passed as PackageInfoFlags; earlier levels pass 0.
                    PackageInfo packageInfo = Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo(packageName2, PackageManager.PackageInfoFlags.of(0)) : packageManager.getPackageInfo(packageName2, 0);
                    int i = packageInfo.versionCode;
                    if (i != 0) {
                        cachedVersionCode = i;
                    }
                    if (isEmpty && !TextUtils.isEmpty(packageInfo.versionName)) {
                        exitflag = packageInfo.versionName;
                    }
                }
            } catch (Throwable unused) {
            }
        }
        return cachedVersionCode;
    }

    public static boolean isInForeground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        String packageName2 = getPackageName(context);
        if ((runningAppProcesses = activityManager.getRunningAppProcesses()) == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            // Importance 100 is RunningAppProcessInfo's foreground level (IMPORTANCE_FOREGROUND).
            // Only a process named exactly like the package counts, so processes with a suffix
            // after the package name do not.
            if (runningAppProcessInfo != null && runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName != null && runningAppProcessInfo.processName.equals(packageName2)) {
                return true;
            }
        }
        return false;
    }
}
