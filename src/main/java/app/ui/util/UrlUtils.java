package app.ui.util;

import app.bridge.FixedSizeMap;
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig;


import family.UrlKeys;
import locale.LocaleManager;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class UrlUtils {

    /**
     * The app's language code, the key of the texts in a plan's i18n map.
     */
    @NotNull
    public static final String getBaseUrl() {
        return LocaleManager.getLanguage();
    }

    @NotNull
    public static final String ensureHttpsPrefix(@NotNull String str) {
        return (StringsKt.startsWith(str, "http://", true) || StringsKt.startsWith(str, "https://", true)) ? str : "https://".concat(str);
    }

    public static String resolveUrl(String str) {
        String string = "";
        String resourceUrl = new AppUrlConfig().getUrl(UrlKeys.RESOURCE_URL);
        // Empty input gives "". This "http" check is case-sensitive and also matches "https".
        // Other values are combined with resourceUrl: joined as they are when they start with "/",
        // otherwise through the '/' join.
        if (str.length() != 0) {
            string = !StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)
                    ? StringsKt.startsWith(str, "/", false)
                    ? resourceUrl + str
                    : FixedSizeMap.join(resourceUrl, '/', str)
                    : str;
        }
        return string;
    }
}
