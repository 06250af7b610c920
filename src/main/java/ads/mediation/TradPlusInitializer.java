/*
 * Platform adapter for the TradPlus SDK, registered under provider id 22. initSdk brings up Google
 * Mobile Ads once per process and installs a TradPlus init listener built from the callback. It
 * then starts TradPlus with the key held in AppContextHolder.keyConfig, and reports any failure it
 * finds through the callback owner's onInitResult. registerPlacement collects placement ids in
 * this adapter's set. PlacementMetaSetter keeps each placement's TradPlus custom map in step with
 * the cached block flag that AdMobHelper also uses for its "nometa" targeting.
 */
package ads.mediation;

import android.app.Application;
import android.content.Context;

import java.util.LinkedHashSet;
import app.dispatch3.ItemClickListener;

import com.google.android.gms.ads.MobileAds;
import com.tradplus.ads.base.util.SegmentUtils;
import com.tradplus.ads.open.TradPlusSdk;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public final class TradPlusInitializer extends PlatformAdapter {
    /**
     * Insertion-ordered set of placement ids added by registerPlacement; a repeated id is stored
     * once.
     */
    public final Set placements = new LinkedHashSet();

    @Override
    @NotNull
    public final String applyLossMacros(String str, double d2, AuctionLossReason lossReason) {
        return "";
    }

    @Override
    @NotNull
    public final String applyBidMacros(double d2, String str) {
        return "";
    }

    @Override
    @NotNull
    public final String applyWinMacros(double d2, String str) {
        return "";
    }

    /**
     * Needs both a context and a key config. If either is missing, it reports false with a fixed
     * message and starts nothing. Success is never reported from this method itself.
     */
    @Override
    public final void initSdk(InitCallback callback) {
        PlatformAdapter owner = callback.owner;

        try {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                KeyConfig forwarder = AppContextHolder.keyConfig;
                if (forwarder != null) {
                    String appId = null;
                    // The shared flag is set before MobileAds.initialize runs. A throw there is
                    // reported as an init failure, and later calls do not attempt the
                    // initialization again.
                    boolean alreadyInit = AdMobHelper.initialized.getAndSet(true);
                    if (!alreadyInit) {
                        MobileAds.initialize(context);
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MuteAdsDelay(null));
                    }

                    TradPlusSdk.setTradPlusInitListener(new ItemClickListener(callback, 4));

                    // The TradPlus key (config command 22) is read again. If it has been cleared since the check above,
                    // initSdk still runs with a null app id.
                    KeyConfig forwarder2 = AppContextHolder.keyConfig;
                    if (forwarder2 != null) {
                        appId = forwarder2.key;
                    }
                    TradPlusSdk.initSdk(context, appId);
                } else {
                    owner.onInitResult(false, "init error by empty info");
                }
            } else {
                owner.onInitResult(false, "init error by context is null");
            }
        } catch (Throwable error) {
            // Any Throwable from the calls above, including those from MobileAds or TradPlus,
            // becomes a failed init with its message, which may be null.
            owner.onInitResult(false, error.getMessage());
        }
    }

    /**
     * Written by PlacementMetaSetter.apply: true when the cached block flag is false.
     */
    public static boolean noMetaEnabled;

    /** Marks the placement as loading through the TradPlus network (provider 22). */
    public static void registerPlacement(String placementId) {
        // Nothing is recorded when provider 22 is missing or is of another type, since instanceof
        // is false for null.
        PlatformAdapter provider = AdProviderRegistry.instance.getProvider(22);
        if (provider instanceof TradPlusInitializer) {
            ((TradPlusInitializer) provider).placements.add(placementId);
        }
    }

    public static final class PlacementMetaSetter {

        /**
         * Reuses AdProviderRegistry.blockedCache, filling it from "data3" as AdMobHelper does when
         * it is still null. It then makes the placement's TradPlus custom map match: a blocked
         * placement gets {"custom_nometa": "1"}. Example: a blocked placement with no map yet
         * gives currentState true against needMeta false, so the key is set. A second call then
         * finds the key and does nothing.
         */
        public static void apply(@NotNull String placement) {
            boolean hasNoMetaSet;
            Application application = AppContextHolder.application;
            
            Boolean cached = AdProviderRegistry.blockedCache;
            if (cached == null) {
                KvStorage.INSTANCE.getClass();
                String data = KvStorage.getString("data3");
                if (data == null) {
                    data = "";
                }
                boolean isBlocked;
                if (!kotlin.text.StringsKt.endsWith(data, "onedigitalturbine_int", false) && !kotlin.text.StringsKt.endsWith(data, "aura_int", false)) {
                    isBlocked = false;
                } else {
                    isBlocked = true;
                }
                cached = Boolean.valueOf(isBlocked);
                AdProviderRegistry.blockedCache = cached;
            }
            boolean needMeta = !cached.booleanValue();

            // Check if placement already has nometa set
            Map existingMap = SegmentUtils.customPlacementMap.get(placement);
            // A placement with no custom map counts as not having the key.
            if (existingMap != null) {
                hasNoMetaSet = existingMap.containsKey("custom_nometa");
            } else {
                hasNoMetaSet = false;
            }

            boolean currentState = !hasNoMetaSet;
            if (currentState != needMeta) {
                // The empty map is passed only when the key is present and the placement is not
                // blocked. An unblocked placement without the key is left alone.
                if (!needMeta) {
                    Pair<String, String> pair = new Pair<>("custom_nometa", "1");
                    SegmentUtils.initPlacementCustomMap(placement, Collections.singletonMap(pair.getFirst(), pair.getSecond()));
                } else {
                    SegmentUtils.initPlacementCustomMap(placement, Collections.emptyMap());
                }
            }

            // Leaves noMetaEnabled equal to needMeta after every call.
            if (noMetaEnabled != needMeta) {
                noMetaEnabled = needMeta;
            }
        }
    }

    @Override
    public final String getBiddingToken() {
        return null;
    }
}
