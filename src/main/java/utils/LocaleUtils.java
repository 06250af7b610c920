package utils;

import java.util.Locale;

/**
 * Reads back the locale that the language setting stores under "KEY_LOCALE" as
 * language + "$" + country (for example "pt$BR", or "fr$" with no country).
 */
public final class LocaleUtils {
    /**
     * Returns null when the value is not in that form.
     */
    public static Locale toLocale(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split("\\$", -1);
        if (parts.length != 2 || parts[0].isEmpty()) {
            return null;
        }
        return new Locale(parts[0], parts[1]);
    }
}
