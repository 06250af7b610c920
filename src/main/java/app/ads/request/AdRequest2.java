/*
 * Wraps an ad loader and answers three questions for its placement: whether a usable ad is cached,
 * which cached ad's info to expose, and how to start a load. hasLoadedAd and getLoadedInfo both
 * read the loader's cache under the loader's placementId. load hands a LoadCallback to the config
 * manager, which later calls the loader's loadOrDelay. Subclasses add format-specific show methods
 * that build on the shared request field.
 */
package app.ads.request;

import common.ObjectUtil;

import ads.mediation.AdErrorCode;
import ads.mediation.AdState;
import ads.mediation.AdInfo;
import ads.mediation.BidItem;

import ads.mediation.AbstractAdLoader;
import ads.mediation.AdCache;
import ads.mediation.AdController;
import ads.mediation.AdProviderRegistry;
import ads.mediation.AppContextHolder;
import ads.mediation.PlatformAdapter;
import ads.mediation.ConfigManager;
import ads.mediation.KvStorage;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public class AdRequest2<T extends AbstractAdLoader<Y>, Y extends AdController> {

    @NotNull
    public final T request;

    /**
     * The argument is cast unchecked to T, so callers must pass a loader of the subclass's
     * declared type; a mismatch surfaces only where the field is used as its concrete type.
     */
    public AdRequest2(@NotNull AbstractAdLoader request) {
        this.request = (T) request;
    }

    // Looks for a cached, non-expired ad of type 1 or 2 whose platform is ready; expired ads are removed on the way.
    public final boolean hasLoadedAd() {
        T loader = request;
        AdCache cache = loader.factory;
        String placementId = loader.placementId;
        int[] adTypes = {1, 2};
        AdController found = null;
        // The cache monitor is held for the lookup and the map's monitor for the walk, so other
        // holders of those locks cannot change the list while expired entries are removed through
        // the iterator.
        synchronized (cache) {
            List list = (List) cache.getCacheLists().get(placementId);
            if (list != null) {
                Iterator iterator = list.iterator();
                HashMap entries = cache.getCacheLists();
                synchronized (entries) {
                    while (iterator.hasNext()) {
                        AdController candidate = (AdController) iterator.next();
                        if (candidate.isExpired()) {
                            iterator.remove();
                            continue;
                        }
                        BidItem adRequest = candidate.adRequest;
                        // Linear search of adTypes; index stays -1 unless adType is 1 or 2, so an
                        // ad of any other type is skipped even when its platform is ready.
                        int index = -1;
                        for (int i = 0; i < adTypes.length; i++) {
                            if (adRequest.adType == adTypes[i]) {
                                index = i;
                                break;
                            }
                        }
                        if (index >= 0) {
                            PlatformAdapter platform = AdProviderRegistry.instance.getProvider(adRequest.platformId);
                            if (platform != null && platform.isValid()) {
                                found = candidate;
                                // Stops at the first match, so expired entries after it stay in
                                // the list until a later call reaches them.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return found != null;
    }

    public final AdInfo getLoadedInfo() {
        T loader = request;
        Boolean readyFlag = AdProviderRegistry.readyFlag;
        // The flag is computed once from the stored "data3" string and saved on the registry, so
        // later calls skip the storage read; a missing stored string counts as empty and gives
        // false.
        if (readyFlag == null) {
            String str = KvStorage.getString("data3");
            if (str == null) {
                str = "";
            }
            readyFlag = StringsKt.endsWith(str, "applovin_int", false);
            AdProviderRegistry.readyFlag = readyFlag;
        }

        AdInfo result = null;
        String placementId = loader.placementId;
        AdCache cache = loader.factory;

        // With the flag set, an ad from findAvailable(20, ...) that has a snapshot wins;
        // otherwise, or with the flag clear, pollAvailable's ad snapshot is returned, and null
        // when neither yields one.
        if (readyFlag) {
            AdController obj = cache.findAvailable(20, placementId);
            if (obj != null) {
                AdInfo info = obj.snapshot;
                if (info != null) {
                    return info;
                }
            }
            AdController secondary = cache.pollAvailable(placementId);
            if (secondary != null) {
                result = secondary.snapshot;
            }
        } else {
            AdController primary = cache.pollAvailable(placementId);
            if (primary != null) {
                result = primary.snapshot;
            }
        }
        return result;
    }

    public final void load(boolean reload, ObjectUtil listener) {
        ConfigManager manager = AppContextHolder.configManager;
        // With no config manager registered, nothing is loaded and the listener is never passed
        // on.
        if (manager == null) {
            AdState type = AdState.OM_SUCCESS;
            AdErrorCode.ERROR_LOAD_NONE_SDK_INIT.getCode();
            return;
        }
        Context context = AppContextHolder.getAppContext();
        ConfigManager manager2 = AppContextHolder.configManager;
        if (manager2 != null) {
            // The load is deferred into LoadCallback, so loadOrDelay runs when the manager calls
            // back rather than here.
            manager2.fetch(context, new LoadCallback(this, reload, listener));
        } else {
            request.loadOrDelay(reload, listener);
        }
    }

    public final void track(@NotNull String placementId) {
        request.loadAd(placementId);
    }
}
