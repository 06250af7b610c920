/*
 * Adapts AdMob full-screen content callbacks for an app-open or interstitial ad to the matching
 * adapter's report methods. kind 0 casts the listener to AppOpenAdAdapter2 and any other kind to
 * InterstitialAdapter4, so the listener passed in must be that class or the callbacks that cast it
 * throw ClassCastException. Clicks, dismissals, failed shows and impressions are forwarded; the
 * show event itself reports nothing.
 */
package ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    // 0 forwards to an AppOpenAdAdapter2, anything else to an InterstitialAdapter4
    public final int kind;
    /**
     * Held as an AdEventReporter but cast to a concrete adapter by every callback except the show
     * event.
     */
    public final AdEventReporter listener;

    public FullScreenAdCallback(AdEventReporter listener, int i) {
        super();
        this.kind = i;
        this.listener = listener;
    }

    private final void clearState() {
    }

    private final void releaseState() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The shown report comes from onAdImpression, so this callback leaves the adapter
        // untouched.
        switch (this.kind) {
            case 0:
                clearState();
                break;
            default:
                releaseState();
                break;
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 0:
                AdEventReporter listener = this.listener;
                AppOpenAdAdapter2 appOpenAdAdapter2 = (AppOpenAdAdapter2) listener;
                appOpenAdAdapter2.reportClick();
                break;
            default:
                InterstitialAdapter4 appMob = (InterstitialAdapter4) this.listener;
                appMob.reportClick();
                break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal passes 0 to reportDismissed for both kinds, since this callback carries no
        // close detail.
        switch (this.kind) {
            case 0:
                AdEventReporter listener = this.listener;
                AppOpenAdAdapter2 appOpenAdAdapter2 = (AppOpenAdAdapter2) listener;
                appOpenAdAdapter2.reportDismissed(0);
                break;
            default:
                InterstitialAdapter4 appMob = (InterstitialAdapter4) this.listener;
                appMob.reportDismissed(0);
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The error's code and message are passed on unchanged.
        switch (this.kind) {
            case 0:
                AdEventReporter listener = this.listener;
                AppOpenAdAdapter2 appOpenAdAdapter2 = (AppOpenAdAdapter2) listener;
                appOpenAdAdapter2.reportShowFailed(adError.getCode(), adError.getMessage());
                break;
            default:
                AdEventReporter listener2 = this.listener;
                InterstitialAdapter4 appMob = (InterstitialAdapter4) listener2;
                appMob.reportShowFailed(adError.getCode(), adError.getMessage());
                break;
        }
    }

    @Override
    public void onAdImpression() {
        // For both adapters, an impression is what counts as shown, reported through reportShown.
        switch (this.kind) {
            case 0:
                AdEventReporter listener = this.listener;
                AppOpenAdAdapter2 appOpenAdAdapter2 = (AppOpenAdAdapter2) listener;
                appOpenAdAdapter2.reportShown();
                break;
            default:
                AdEventReporter listener2 = this.listener;
                InterstitialAdapter4 appMob = (InterstitialAdapter4) listener2;
                appMob.reportShown();
                break;
        }
    }
}
