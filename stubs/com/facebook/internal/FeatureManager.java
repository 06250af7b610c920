// Stand-in for the Facebook SDK's feature gate (the real SDK fetches its gatekeepers from Facebook's
// servers, so it is not used here). No gatekeeper is fetched, so no feature is on.
package com.facebook.internal;

public final class FeatureManager {
    public enum Feature {
        CrashReport, ErrorReport, AnrReport, ModelRequest
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public static boolean isEnabled(Feature feature) {
        return false;
    }
}
