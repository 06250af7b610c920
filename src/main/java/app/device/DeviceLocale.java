package app.device;

import android.content.res.Resources;

/**
 * The device's language as the report header sends it: the system locale's language code, such
 * as "en", whatever language the app itself shows.
 */
public final class DeviceLocale {
    public static String getLocaleLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }
}
