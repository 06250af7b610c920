/*
 * Pangle interstitial platform adapter. trackEvent starts a load, showAd shows the stored ad, and
 * reset and load release it. When params hold a non-empty ad string, the load uses it with
 * InterstitialLoadListener. Otherwise it makes a plain request with PangleInterstitialLoadListener
 * and any BidItem found under ad_info. onLoaded reports network 6 before calling notifyLoaded.
 */
package ads.mediation;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ads.mediation.BidItem;

public final class PangleInterstitialAdapter extends AdPlatformBase {
    /**
     * Set when showAd starts a show. Nothing in this class clears it.
     */
    public boolean shown;
    /**
     * Null until a loaded ad is stored, and null again after reset or load. While it is null,
     * showAd returns false.
     */
    public PAGInterstitialAd interstitialAd;

    public PangleInterstitialAdapter(AdEventForwarder2 eventForwarder) {
        super(eventForwarder);
    }

    @Override
    public final void trackEvent(@NotNull String unitId, @NotNull HashMap params) {
        Object adStringObj = params.get("B6xnN8kod");
        if (adStringObj != null) {
            String adStringValue = adStringObj.toString();
            // An empty string counts as absent, so the load falls through to the plain request.
            if (adStringValue != null && adStringValue.length() > 0) {
                PAGInterstitialRequest adModel = new PAGInterstitialRequest();
                // Reads the same key again. Since the value was just checked to be non-null with
                // non-empty text, adString ends up as that text.
                Object adStringObj2 = params.get("B6xnN8kod");
                String adString = "";
                if (adStringObj2 != null) {
                    String str = adStringObj2.toString();
                    if (str != null) {
                        adString = str;
                    }
                }
                adModel.setAdString(adString);
                PAGInterstitialAd.loadAd(unitId, adModel, new InterstitialLoadListener(unitId, this));
                // Returning here stops the plain request below from starting a second load.
                return;
            }
        }
        Object extra = params.get("ad_info");
        // If ad_info is missing or is not a BidItem, the listener gets null.
        BidItem adInfo = extra instanceof BidItem ? (BidItem) extra : null;
        PAGInterstitialAd.loadAd(unitId, new PAGInterstitialRequest(),
                new PangleInterstitialLoadListener(unitId, this, adInfo));
    }

    @Override
    public final boolean showAd(@NotNull Activity activity) {
        if (this.interstitialAd != null && activity != null) {
            this.shown = true;
            // The interaction listener is attached just before show, so this show's events reach a
            // BannerEventListener built with this adapter and 3.
            this.interstitialAd.setAdInteractionListener(new BannerEventListener(this, 3));
            PAGInterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                ad.show(activity);
            }
            // True means only that show was requested. What happens during the show arrives
            // through the listener.
            return true;
        }
        return false;
    }

    @Override
    public final boolean isNotReady() {
        // Always reports ready, whether or not an ad is loaded.
        return false;
    }

    @Override
    public final void reset() {
        this.interstitialAd = null;
    }

    @Override
    public final void destroy() {
    }

    /**
     * Run once the loader is done with the ad: the stored ad is let go, as reset does.
     */
    @Override
    public final void load() {
        this.interstitialAd = null;
    }

    /**
     * The network the loaded ad came from (6, Pangle), reported before the load is done.
     */
    public final void setStatus(int networkId) {
        reportCode(networkId);
    }

    /**
     * The ad-string load's result, stored by InterstitialLoadListener: reported as a Pangle load.
     */
    public final void onLoaded() {
        setStatus(6);
        notifyLoaded();
    }
}
