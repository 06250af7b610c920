/*
 * Interstitial controller that, in requestAd, picks a platform adapter by the bid item's platform
 * id, wires it to an AdEventForwarder2 for this controller and starts tracking with the item's ad
 * unit id. The chosen adapter is kept until it is discarded: onReset resets it, and isExpired
 * destroys it on expiry and releases it whenever the ad cannot be shown.
 */
package ads.mediation;

import java.util.HashMap;

import ads.mediation.BidItem;

public final class NetworkAdLoader extends AdController {
    public AdPlatformBase adapter;
    public boolean loaded;

    @Override
    public final void onReset() {
        AdPlatformBase p = adapter;
        if (p != null) {
            p.reset();
        }
    }

    @Override
    public final void requestAd(HashMap map) {
        BidItem item = this.adRequest;
        int networkFirmId = item.platformId;
        // Built with this controller and 0; receives the events of whichever adapter is chosen
        // below.
        AdEventForwarder2 callback = new AdEventForwarder2(this, 0);
        AdPlatformBase platform;
        // Platform id 4 splits on isBidding: bidding uses InterstitialAdapter4 with empty
        // placement, source and unit ids, and otherwise InterstitialLoader2. Ids 14, 22 and 26 get
        // InterstitialAdapter3, InterstitialAdapter2 and InterstitialAdapter5. Every other id,
        // listed or not, gets PangleInterstitialAdapter; for example 6, 99 or 7.
        if (networkFirmId != 4) {
            if (networkFirmId != 6) {
                if (networkFirmId != 11) {
                    if (networkFirmId != 14) {
                        if (networkFirmId != 20) {
                            if (networkFirmId != 22) {
                                if (networkFirmId != 26) {
                                    if (networkFirmId != 60) {
                                        if (networkFirmId != 99) {
                                            platform = new PangleInterstitialAdapter(callback);
                                        } else {
                                            platform = new PangleInterstitialAdapter(callback);
                                        }
                                    } else {
                                        platform = new PangleInterstitialAdapter(callback);
                                    }
                                } else {
                                    platform = new InterstitialAdapter5(callback);
                                }
                            } else {
                                platform = new InterstitialAdapter2(callback);
                            }
                        } else {
                            platform = new PangleInterstitialAdapter(callback);
                        }
                    } else {
                        platform = new InterstitialAdapter3(callback);
                    }
                } else {
                    platform = new PangleInterstitialAdapter(callback);
                }
            } else {
                platform = new PangleInterstitialAdapter(callback);
            }
        } else if (item.isBidding) {
            InterstitialAdapter4 biddingAdapter = new InterstitialAdapter4(callback);
            platform = biddingAdapter;
            biddingAdapter.placementId = "";
            biddingAdapter.adSourceId = "";
            biddingAdapter.unitId = "";
        } else {
            platform = new InterstitialLoader2(callback);
        }
        adapter = platform;
        // Stored before trackEvent so that onReset and isExpired can reach the adapter once
        // tracking has started.
        platform.trackEvent(item.adUnitId, map);
    }

    @Override
    public final boolean isExpired() {
        // An expired ad's adapter is destroyed here, then also released below, because expiry
        // forces a true result.
        boolean expired = super.isExpired();
        if (expired) {
            AdPlatformBase p = adapter;
            if (p != null) {
                p.destroy();
            }
        }
        boolean z = true;
        if (!expired) {
            AdPlatformBase p = adapter;
            // The result is false only when the ad is not expired, an adapter exists and isNotReady
            // returns false.
            if (p != null ? !p.isNotReady() : false) {
                z = false;
            }
        }
        // A true result drops the adapter, so nothing is left to show and a later onReset does
        // nothing.
        if (z) {
            AdPlatformBase p = adapter;
            if (p != null) {
                p.release();
            }
            adapter = null;
        }
        return z;
    }

    public NetworkAdLoader(BidItem bidItem, double price, AdEventListener listener) {
        super(bidItem, price, listener);
    }
}
