/*
 * Keeps one controller per placement id for a single platform and asks it to load. A controller is
 * created on the first request, and only when the placement's configured unit type equals this
 * cache's platform id.
 */
package ads.mediation;

import request.LoadListener;
import ads.model.AdConfig;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public abstract class AdLoaderCache {
    public final HashMap loaders;
    public final int platformId;

    public AdLoaderCache(int i) {
        this.platformId = i;
        this.loaders = new HashMap();
    }

    public final void loadAd(@NotNull String str, boolean force, LoadListener bidCompleteListener) {
        AdController2 controller = (AdController2) this.loaders.get(str);
        if (controller == null) {
            ads.model.AdConfig.AdUnit2 placementConfig = AppContextHolder.getPlacementConfig(str);
            if (placementConfig != null && placementConfig.getUnitType() == this.platformId) {
                controller = createAdInstance(str);
            } else {
                controller = null;
            }
            // A non-matching placement is stored as null, but get returns null for it just as for
            // a missing key, so the config is checked again on the next call.
            this.loaders.put(str, controller);
        }
        if (controller != null) {
            controller.load(force, bidCompleteListener);
        }
    }

    @NotNull
    public abstract AdController2 createAdInstance(@NotNull String str);
}
