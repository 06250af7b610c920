// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

/** The ads loaded and not yet shown, by placement. */
public final class ATAdCache {
    static final Map<String, ATAdInfo> ready = new HashMap<>();

    public static ATAdInfo load(String placementId) {
        ATAdInfo info = new ATAdInfo(placementId);
        ready.put(placementId, info);
        return info;
    }

    public static ATAdInfo get(String placementId) {
        return ready.get(placementId);
    }

    public static ATAdInfo take(String placementId) {
        return ready.remove(placementId);
    }

    public static void clear(String placementId) {
        ready.remove(placementId);
    }
}
