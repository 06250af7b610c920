/*
 * Native-ad controller that picks a platform-specific AdViewBase by the bid item's platform id,
 * starts its load, and tears the loader down when expiry checks say so. Loader events come back
 * through an AdEventForwarder2 bound to this controller, and show failures take the same error
 * path as load failures.
 */
package ads.mediation;

import java.util.HashMap;

public final class LoaderSelector extends AdController {
    public AdViewBase loader;

    public LoaderSelector(BidItem item, double price, AdEventListener listener) {
        super(item, price, listener);
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void requestAd(HashMap params) {
        // Each request builds a new forwarder and loader, replacing whatever loader the field
        // held.
        AdEventForwarder2 adEventForwarder2 = new AdEventForwarder2(this, 1);
        BidItem bidItem = this.adRequest;

        switch (bidItem.platformId) {
            case 4:
                this.loader = new NativeAdHolder(adEventForwarder2);
                break;
            case 6:
                NativeAdLoader2 admobNativeLoader = new NativeAdLoader2(adEventForwarder2);
                this.loader = admobNativeLoader;
                // loadWithParams sets adId to the unit id again, so this empty value only holds
                // until the load call below.
                admobNativeLoader.adId = "";
                break;
            case 11:
            case 20:
            case 60:
                this.loader = new DefaultNativeAdLoader(adEventForwarder2);
                break;
            case 14:
                this.loader = new NativeAdAdapter2(adEventForwarder2);
                break;
            case 22:
                this.loader = new NativeAdAdapter3(adEventForwarder2);
                break;
            case 26:
                this.loader = new NativeAdAdapter(adEventForwarder2);
                break;
            // Ids 11, 20, 60 and any id not listed above all get a DefaultNativeAdLoader.
            default:
                this.loader = new DefaultNativeAdLoader(adEventForwarder2);
                break;
        }

        AdViewBase adViewBase = this.loader;
        adViewBase.loadWithParams(bidItem.adUnitId, params);
    }

    @Override
    public final boolean isExpired() {
        // When the base reports expired, the loader is paused first; the destroy step below then
        // also runs because willExpire stays true.
        boolean expired = super.isExpired();
        if (expired) {
            AdViewBase adViewBase = this.loader;
            if (adViewBase != null) {
                adViewBase.pause();
            }
        }

        boolean willExpire = expired;
        if (!willExpire) {
            // only a loader that is present and not ready is kept
            willExpire = this.loader != null ? this.loader.isReady() : true;
        }

        // Destroying the loader and clearing loader and listener means a later call sees a null
        // loader and returns true again. Example: base not expired and loader null gives
        // willExpire true, so only the listener is cleared.
        if (willExpire) {
            AdViewBase adViewBase = this.loader;
            if (adViewBase != null) {
                adViewBase.destroy();
            }
            this.loader = null;
            this.listener = null;
        }

        return willExpire;
    }

    /** A show that failed (AdShowCoroutine's report) goes the way the adapters' show failures go. */
    public final void onShowFailed(int errorCode, String errorMsg) {
        onLoadError(errorCode, errorMsg);
    }
}
