/*
 * Maps each UrlKeys constant to a fixed string: backend endpoints, legal pages, a feedback address
 * and ad and analysis keys. Only the six backend endpoints pass through server(), so one system
 * property can point them all at another host while their paths stay the same. Every *ModuleImpl
 * class in this package extends this class, and getUrl is final, so they all share these exact
 * answers.
 */
package com.galsatro.forlazy.app.bornSonPage;

import family.UrlConfig;
import family.UrlKeys;

import org.jetbrains.annotations.NotNull;

public class AppUrlConfig implements UrlConfig {

    @Override
    @NotNull
    public final String getUrl(@NotNull UrlKeys urlKeys) {
        switch (urlKeys) {
            // Only this case and the next five go through server(). The legal pages, mail address
            // and keys further down come back unchanged whatever the property holds.
            case ON_LINE_URL:
                return server("https://api.studio.example");
            case RESOURCE_URL:
                return server("https://static.studio.example");
            case DATA_STATISTICS_URL:
                return server("https://data.studio.example/ftc/api");
            case AD_OUT_URL:
                return server("https://mob.studio.example");
            case AD_OUT_EVENT_URL:
                return server("https://data.studio.example/ads/api");
            case ON_LINE_PAY_URL:
                return server("https://pay.studio.example");
            case SERVICE_URL:
                return "https://sites.google.com/view/example-app/terms-of-user";
            case POLICY_URL:
                return "https://sites.google.com/view/example-app/privacy-policy";
            case FEEDBACK_MAIL:
                return "feedback@studio.example";
            case AD_APP_ID:
                return "YOUR_AD_APP_ID";
            case AD_APP_KEY:
                return "R8bEYf2gFBPSjNCh1KPGnpjNgIuenbaY";
            case ANALYSIS_APP_KEY:
                return "R8bEYf2gFBPSjNCh1KPGnpjNgIuenbaY";
            case DMCA_URL:
                return "https://www.studio.example/dmca.html";
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * The system property "forlazy.server" (e.g. http://127.0.0.1:40123) points the studio.example
     * hosts at this machine, keeping each path; unset, the given URLs stand.
     */
    private static String server(String url) {
        // The property is read again on every call, so setting it while the app runs affects every
        // later lookup.
        String server = System.getProperty("forlazy.server");
        return server == null ? url : url.replaceFirst("^https://[a-z]+\\.studio\\.example", server);
    }
}
