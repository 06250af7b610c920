/*
 * Banner ad session that picks a network-specific renderer from the bid's platform id, starts the
 * banner load through it and decides when the session can be dropped. requestAd must run before
 * isExpired can keep the session alive, because with no renderer isExpired always returns true.
 */
package ads.mediation;

import ads.mediation.BidItem;

import java.util.HashMap;

public final class BannerAdSession extends AdController {
    public AbstractAdRenderer adDelegate;

    @Override
    public final void onReset() {
    }

    @Override
    public final void requestAd(HashMap parentIds) {
        BidItem adConfig = this.adRequest;
        int i = adConfig.platformId;
        BannerEventTracker bannerAdEvent = new BannerEventTracker(0);
        // Set before the renderer is built and loaded, so the tracker already points at this
        // session when the load starts.
        bannerAdEvent.adHolder = this;
        // Network 4 uses BannerAdAdapter3, 6 uses BannerAdHolder, 14 uses BannerAdAdapter, 22 uses
        // BannerAdAdapter2 and 26 uses BannerAdapter2. Networks 11, 20 and 60 and every other one
        // fall back to GenericBannerAdapter.
        AbstractAdRenderer renderer = i != 4 ? i != 6 ? i != 11 ? i != 14 ? i != 20 ? i != 22 ? i != 26 ? i != 60 ? new GenericBannerAdapter(bannerAdEvent) : new GenericBannerAdapter(bannerAdEvent) : new BannerAdapter2(bannerAdEvent) : new BannerAdAdapter2(bannerAdEvent) : new GenericBannerAdapter(bannerAdEvent) : new BannerAdAdapter(bannerAdEvent) : new GenericBannerAdapter(bannerAdEvent) : new BannerAdHolder(bannerAdEvent) : new BannerAdAdapter3(bannerAdEvent);
        this.adDelegate = renderer;
        // Adds the banner type to the caller's own map, so the caller still sees this extra entry
        // after the call.
        parentIds.put("type_banner", adConfig.bannerType);
        renderer.loadAd(adConfig.adUnitId, adConfig.autoLoad, parentIds);
    }

    @Override
    public final boolean isExpired() {
        boolean zShouldRemove = super.isExpired();
        if (zShouldRemove) {
            AbstractAdRenderer hvh = this.adDelegate;
            if (hvh != null) {
                hvh.reset();
            }
        }
        // The result is false only when the base class reports not expired, a renderer exists and
        // it is not ready; in every other case, including a ready renderer, the renderer is
        // released and both references are cleared. Example: not expired with adDelegate null
        // gives true.
        boolean z = true;
        if (!zShouldRemove) {
            AbstractAdRenderer hvh2 = this.adDelegate;
            if (hvh2 != null ? !hvh2.isReady() : false) {
                z = false;
            }
        }
        if (z) {
            AbstractAdRenderer hvh3 = this.adDelegate;
            if (hvh3 != null) {
                hvh3.release();
            }
            this.adDelegate = null;
            this.listener = null;
        }
        return z;
    }

    public BannerAdSession(BidItem bidItem, double price, AdEventListener sessionCallback) {
        super(bidItem, price, sessionCallback);
    }
}
