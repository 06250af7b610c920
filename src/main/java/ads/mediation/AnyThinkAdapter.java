/*
 * Platform adapter for the AnyThink SDK. initSdk needs an application context and
 * AppContextHolder.config. It sets the strategy asset path, turns off network debug logging,
 * applies the forbidden-network list and initializes Google Mobile Ads once per process, then
 * starts AnyThink and reports the outcome to the callback's owner. ForbiddenNetworks decides, from
 * a cached stored flag, whether network firm id "1" is forbidden. The macro methods return empty
 * strings and no bidding token is offered.
 */
package ads.mediation;

import android.app.Application;
import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.google.android.gms.ads.MobileAds;

import java.util.Collections;
import java.util.Set;

import kotlin.collections.EmptyList;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public final class AnyThinkAdapter extends PlatformAdapter {
    /**
     * Holds the negation of the blocked flag: true means network firm id "1" is not forbidden.
     * updateForbiddenNetworks compares against it so the SDK list is rewritten only on a change.
     */
    public static boolean forbidden;
    public final Set networkIds = new LinkedHashSet();

    @Override
    @NotNull
    public final String applyLossMacros(String s, double d, AuctionLossReason auctionLossReason) {
        return "";
    }

    @Override
    @NotNull
    public final String applyWinMacros(double d, String s) {
        return "";
    }

    @Override
    @NotNull
    public final String applyBidMacros(double d, String s) {
        return "";
    }

    @Override
    public final void initSdk(InitCallback initCallback) {
        PlatformAdapter adapter = initCallback.owner;
        // Every exit reports a result to the owner, and a throwable during setup becomes a failed
        // init carrying its message.
        try {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                AdIdentifiers config = AppContextHolder.config;
                if (config != null) {
                    String sourceName = config.sourceName;
                    // A blank source name leaves the local strategy asset path unset.
                    if (!kotlin.text.StringsKt.isBlank(sourceName)) {
                        ATSDK.setLocalStrategyAssetPath(context, sourceName);
                    }
                    ATSDK.setNetworkLogDebug(false);
                    ForbiddenNetworks.updateForbiddenNetworks(true);
                    // getAndSet lets only the first caller that flips AdMobHelper.initialized run
                    // MobileAds.initialize and start MuteAdsDelay.
                    boolean andSet = AdMobHelper.initialized.getAndSet(true);
                    String s = null;
                    if (!andSet) {
                        MobileAds.initialize(context);
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MuteAdsDelay(null));
                        Unit unit = Unit.INSTANCE;
                    }
                    AdIdentifiers current = AppContextHolder.config;
                    // Config is read again here; when it is null, both ids passed to ATSDK.init
                    // are null.
                    ATSDK.init(context, current != null ? current.adUnitId : null, current != null ? current.networkName : s);
                    adapter.onInitResult(true, "");
                    return;
                }
                adapter.onInitResult(false, "init error by empty info");
                return;
            }
            adapter.onInitResult(false, "init error by context is null");
        } catch (Throwable th) {
            adapter.onInitResult(false, th.getMessage());
        }
    }

    @Override
    public final String getBiddingToken() {
        return null;
    }

    public static final class ForbiddenNetworks {
        /**
         * With initial true, the blocked flag is worked out and firm id "1" is forbidden when
         * blocked; no list is written otherwise. With initial false, the SDK list changes only
         * when the blocked state differs from the forbidden field: it becomes ["1"] when blocked
         * and empty when not.
         */
        public static void updateForbiddenNetworks(boolean initial) {
            String substring;
            boolean blockedOnInit = false;
            boolean blocked = false;
            if (initial) {
                Application app = AppContextHolder.application;
                Boolean cached = AdProviderRegistry.blockedCache;
                // Computed once: blocked when the value stored under "data3" ends with
                // "onedigitalturbine_int" or "aura_int", and a missing value counts as empty, so
                // it is not blocked. The result is cached in AdProviderRegistry.blockedCache.
                if (cached == null) {
                    KvStorage.INSTANCE.getClass();
                    String s = KvStorage.getString("data3");
                    if (s != null) {
                        substring = s;
                    } else {
                        substring = "";
                    }
                    if (kotlin.text.StringsKt.endsWith(substring, "onedigitalturbine_int", false) || kotlin.text.StringsKt.endsWith(substring, "aura_int", false)) {
                        blockedOnInit = true;
                    }
                    AdProviderRegistry.blockedCache = blockedOnInit;
                } else {
                    blockedOnInit = cached;
                }
                forbidden = !blockedOnInit;
                if (blockedOnInit) {
                    ATSDK.setForbidNetworkFirmIdList(Collections.singletonList("1"));
                    return;
                }
                return;
            }
            Application app = AppContextHolder.application;
            Boolean cached = AdProviderRegistry.blockedCache;
            if (cached == null) {
                KvStorage.INSTANCE.getClass();
                String s = KvStorage.getString("data3");
                if (s != null) {
                    substring = s;
                } else {
                    substring = "";
                }
                if (kotlin.text.StringsKt.endsWith(substring, "onedigitalturbine_int", false) || kotlin.text.StringsKt.endsWith(substring, "aura_int", false)) {
                    blocked = true;
                }
                AdProviderRegistry.blockedCache = blocked;
            } else {
                blocked = cached;
            }
            boolean allowed = !blocked;
            // Example: if the initial call found no block, forbidden is true. A later call with
            // blocked still false sees forbidden equal to allowed and writes nothing.
            if (forbidden != allowed) {
                forbidden = allowed;
                if (blocked) {
                    ATSDK.setForbidNetworkFirmIdList(Collections.singletonList("1"));
                } else {
                    ATSDK.setForbidNetworkFirmIdList(EmptyList.INSTANCE);
                }
            }
        }
    }

    /**
     * The interstitial loader (ad type 2), which InterstitialRequest names DefaultAdLogger.
     */
    public static final class DefaultAdLogger extends AbstractAdLoader<NetworkAdLoader> {
        /**
         * The no-argument form uses an empty placement id.
         */
        public DefaultAdLogger() {
            this("");
        }

        public DefaultAdLogger(@NotNull String str) {
            // AdapterFactory.DEFAULT performs the loads and EventTypes.eventC is the controller
            // cache.
            super(str, AdapterFactory.DEFAULT, EventTypes.eventC);
        }

        @Override
        public final void loadAd(@NotNull String str) {
            // Passes this loader's placement, the given scene and the fixed value 2.
            AdSdkHelper.reportShouldShow(this.placementId, str, 2);
        }
    }
}
