package app.ui.util;

import app.bridge.FixedSizeMap;
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig;

import com.yandex.div2.A7_2;

import family.UrlKeys;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class UrlUtils {

    @NotNull
    public static final String getBaseUrl() {
        return AdLauncherHolder.Companion.getInstance().getBaseUrl();
    }

    @NotNull
    public static final String ensureHttpsPrefix(@NotNull String str) {
        return (StringsKt.startsWith(str, "http://", true) || StringsKt.startsWith(str, "https://", true)) ? str : "https://".concat(str);
    }

    public static String resolveUrl(String str) {
        String string = "";
        String resourceUrl = new AppUrlConfig().getUrl(UrlKeys.RESOURCE_URL);
        // Empty input gives "". This "http" check is case-sensitive and also matches "https".
        // Other values are combined with resourceUrl: through A7_2.d when they start with "/",
        // otherwise through the '/' join.
        if (str.length() != 0) {
            string = !StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)
                    ? StringsKt.startsWith(str, "/", false)
                    ? A7_2.d(resourceUrl, str)
                    : FixedSizeMap.join(resourceUrl, '/', str)
                    : str;
        }
        return string;
    }
}
