package app.nav;

import app.bridge.FixedSizeMap;

import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig;
import kotlin.text.StringsKt;
import locale.LocaleManager;


import org.jetbrains.annotations.NotNull;

public final class ResourceUrls {

    /**
     * The prefix is the app URL table's resource URL. The check of the
     * endpoint against "/" picks which of the two joins builds the result.
     */
    public static String buildUrl(String srvEndpoint) {
        String prefix = new AppUrlConfig().getUrl(family.UrlKeys.RESOURCE_URL);
        return StringsKt.startsWith(srvEndpoint, "/", false) ?
                prefix + srvEndpoint : FixedSizeMap.join(prefix, '/', srvEndpoint);
    }

    @NotNull
    public static final String getBaseUrl() {
        return LocaleManager.getLanguage();
    }
}
