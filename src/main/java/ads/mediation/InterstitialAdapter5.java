/*
 * Loads and shows AnyThink interstitials for one placement. trackEvent refreshes the
 * forbidden-network list, stores ci76 and unit id, and returns early when the load limiter blocks
 * the placement. Otherwise it builds the ATInterstitial once, with local extras and source-status
 * and ad listeners, and calls load on it. Whenever the ad is not ready, or is about to be shown or
 * destroyed, removeCachedAd drops the placement from the AnyThink provider's id set. load clears
 * the held interstitial, so the next trackEvent builds a new one, and reset clears the SDK cache
 * for the placement.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import ads.mediation.AdErrorCode;

import com.anythink.core.api.ATSDKGlobalSetting;
import com.anythink.interstitial.api.ATInterstitial;

import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdapter5 extends AdPlatformBase {
    public String placementId;
    public String unitId;
    public double price;
    public String ci76Value;
    public final AdPriceTracker loadTracker;
    public ATInterstitial interstitial;
    public final AdLoadHelper loadLimiter;

    public InterstitialAdapter5(@NotNull AdEventForwarder2 customEventListener) {
        super(customEventListener);
        this.placementId = "";
        this.unitId = "";
        this.loadTracker = new AdPriceTracker();
        this.ci76Value = "";
        this.loadLimiter = new AdLoadHelper(platformType, AdFormat.TYPE_INTER);
    }

    @Override
    public final void trackEvent(@NotNull String placementId, @NotNull HashMap extraInfo) {
        AnyThinkAdapter.ForbiddenNetworks.updateForbiddenNetworks(false);

        this.placementId = placementId;
        Object obj = extraInfo.get("ci76");
        Unit unit = null;
        String s = "";
        String str = obj instanceof String ? (String) obj : null;
        // Only a String value is kept; otherwise ci76Value is "".
        this.ci76Value = str == null ? s : str;
        Object obj2 = extraInfo.get("jlxh");
        // A non-String or missing "jlxh" entry makes the unit id fall back to the placement id.
        String str2 = obj2 instanceof String ? (String) obj2 : null;
        if (str2 == null) {
            str2 = placementId;
        }
        this.unitId = str2;
        // A blocked placement returns without any failure report.
        if (!loadLimiter.checkNotBlocked(placementId, this)) return;

        Context context = AppContextHolder.getContext();
        if (context != null) {
            // The interstitial and its listeners are created only when none is held; later calls
            // reuse it and only load again.
            if (this.interstitial == null) {
                this.interstitial = new ATInterstitial(context, this.placementId);
                // A fresh ad is not ready yet, so the placement leaves the provider's id set
                // before loading.
                if (!interstitial.isAdReady()) {
                    removeCachedAd();
                }

                ATInterstitial t = this.interstitial;
                if (t != null) {
                    // Extras are set only at creation; maps passed to later calls never reach the
                    // held interstitial.
                    t.setLocalExtra(extraInfo);
                }
                t = this.interstitial;
                if (t != null) {
                    t.setAdSourceStatusListener(new AdSourceStatusForwarder(this, placementId));
                }
                t = this.interstitial;
                if (t != null) {
                    InterstitialListener listener = new InterstitialListener();
                    listener.adHolder = this;
                    listener.placementId = placementId;
                    t.setAdListener(listener);
                }
            } else if (!interstitial.isAdReady()) {
                removeCachedAd();
            }

            ATInterstitial t = this.interstitial;
            if (t != null) {
                t.load();
                // unit marks that load was issued; it stays null when there is no context, which
                // leads to the ERROR_LOAD_NULL report below.
                unit = Unit.INSTANCE;
            }
        }


        if (unit != null) return;
        reportFailure(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
    }

    @Override
    public final void load() {
        // Detaching the listener before dropping the reference stops further callbacks from the
        // old interstitial.
        ATInterstitial t = this.interstitial;
        if (t != null) {
            t.setAdListener(null);
        }
        this.interstitial = null;
    }

    @Override
    public final boolean showAd(@NotNull Activity activity) {
        // ci76 is tracked and the id dropped from the provider's set on each call, even when
        // nothing ends up shown.
        trackCi76(ci76Value);
        removeCachedAd();

        ATInterstitial t = this.interstitial;
        if (t != null && t.isAdReady()) {
            ATInterstitial t2 = this.interstitial;
            if (t2 != null) {
                t2.show(activity);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isNotReady() {
        ATInterstitial t = this.interstitial;
        // A held ad that isn't ready is removed from the provider's id set as a side effect of
        // this query.
        if (t != null && !t.isAdReady()) {
            removeCachedAd();
        }

        t = this.interstitial;
        // No interstitial at all also counts as not ready.
        return t == null || !t.isAdReady();
    }

    @Override
    public final void destroy() {
        trackCi76(ci76Value);
        removeCachedAd();
    }

    @Override
    public final void reset() {
        ATSDKGlobalSetting.clearCache(placementId, -1);
    }

    // Drops this placement from the AnyThink provider's id set.
    public final void removeCachedAd() {
        PlatformAdapter provider = AdProviderRegistry.instance.getProvider(26);
        if (provider instanceof AnyThinkAdapter) {
            ((AnyThinkAdapter) provider).networkIds.remove(this.placementId);
        }
    }
}
