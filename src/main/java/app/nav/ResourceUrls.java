package app.nav;

import app.bridge.FixedSizeMap;

import com.yandex.div2.A7_2;
import kotlin.text.StringsKt;


import org.jetbrains.annotations.NotNull;

public final class ResourceUrls {

    /**
     * The prefix comes from the shared app services under the resource URL key. The check of the
     * endpoint against "/" picks which of the two joins builds the result.
     */
    public static String buildUrl(String srvEndpoint) {
        String prefix = services.AppServices.holder.get().getString
                (family.UrlKeys.RESOURCE_URL);
        return StringsKt.startsWith(srvEndpoint, "/", false) ?
                A7_2.d(prefix, srvEndpoint) : FixedSizeMap.join(prefix, '/', srvEndpoint);
    }

    @NotNull
    public static final String getBaseUrl() {
        return services.AppServices.holder.get().getBaseUrl();
    }
}
