/*
 * Chooses an ad adapter for a bid by its platform id, starts a load through it, and later decides
 * whether to keep or release that adapter. requestAd wraps this controller in an AdEventForwarder,
 * builds the adapter, stores it in the loader field and then calls load with the bid's adUnitId.
 * onReset and isExpired both act on that stored adapter. Before the first requestAd, loader is
 * null, so isExpired always releases and returns true.
 */
package ads.mediation;

import java.util.HashMap;

import ads.mediation.BidItem;

public final class AdLoadController2 extends AdController {

    /**
     * Set by requestAd and set back to null by isExpired when it releases; null before the first
     * request.
     */
    public AdAdapterBase loader;

    public AdLoadController2(BidItem adInfo, double d, AdEventListener eventListener) {
        super(adInfo, d, eventListener);

    }

    @Override
    public final void onReset() {
        AdAdapterBase adapterBase = loader;
        if (adapterBase != null) {
            adapterBase.reset();
        }
    }

    @Override
    public final void requestAd(HashMap extras) {
        // Ids 4, 6, 14, 20, 22, 26 and 99 each have their own branch, and any other id gets
        // AppOpenAdapter. For example, platformId 26 builds a SplashLoader, while platformId 7
        // falls through to AppOpenAdapter.
        BidItem adInfo = adRequest;
        int networkId = adInfo.platformId;
        AdAdapterBase loader;
        AdEventForwarder forwarder = new AdEventForwarder(this);
        if (networkId != 4) {
            if (networkId != 6) {
                if (networkId != 14) {
                    if (networkId != 20) {
                        if (networkId != 22) {
                            if (networkId != 26) {
                                if (networkId != 99) {
                                    loader = new AppOpenAdapter(forwarder);
                                } else {
                                    loader = new AppOpenAdapter(forwarder);
                                }
                            } else {
                                loader = new SplashLoader(forwarder);
                            }
                        } else {
                            loader = new SplashAdapter2(forwarder);
                        }
                    } else {
                        loader = new AppOpenAdapter(forwarder);
                    }
                } else {
                    loader = new SplashAd(forwarder);
                }
            } else {
                loader = new PangleAppOpenAdapter(forwarder);
            }
        } else {
            // For id 4, a custom bid gets an AppOpenAdAdapter2 whose unit, source and placement
            // keys are set to empty strings; a non-custom bid gets AppOpenAdapter.
            if (adInfo.isCustom) {
                AppOpenAdAdapter2 customAdapter = new AppOpenAdAdapter2(forwarder);
                customAdapter.adUnitId = "";
                customAdapter.adSourceId = "";
                customAdapter.placementKey = "";
                loader = customAdapter;
            } else {
                loader = new AppOpenAdapter(forwarder);
            }
        }
        // The new adapter replaces any earlier one in the field before load starts, so later
        // onReset or isExpired calls reach this one.
        this.loader = loader;
        loader.load(adInfo.adUnitId, extras);
    }

    @Override
    public final boolean isExpired() {
        boolean expired = super.isExpired();
        if (expired) {
            AdAdapterBase loader = this.loader;
            if (loader != null) {
                loader.show();
            }
        }
        // The controller keeps the adapter only when it is not expired, has an adapter, and that
        // adapter's isNotReady is false. Every other case releases.
        boolean shouldRelease = true;
        if (!expired) {
            AdAdapterBase loader = this.loader;
            if (loader != null ? !loader.isNotReady() : false) {
                shouldRelease = false;
            }
        }
        // Releasing destroys the adapter and clears both the adapter and the event listener. A
        // true return tells the caller that the release happened; for example, a controller that
        // is not expired and whose adapter reports isNotReady false returns false and keeps
        // everything.
        if (shouldRelease) {
            AdAdapterBase loader = this.loader;
            if (loader != null) {
                loader.destroy();
            }
            this.loader = null;
            listener = null;
        }
        return shouldRelease;
    }
}
