package ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Maps the full-screen events of a shown AdMob ad onto its adapter's reports: kind 0 an
 * InterstitialLoader2, 1 an AppOpenAdapter (any other kind throws ClassCastException on the
 * impression). The impression also frees the adapter's load limiter for the next load.
 */
public final class FullScreenCallbackAdapter extends FullScreenContentCallback {
    public final AdEventReporter listener;
    public final int kind;

    public FullScreenCallbackAdapter(AdEventReporter listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onAdClicked() {
        this.listener.reportClick();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.listener.reportDismissed(0);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.listener.reportShowFailed(adError.getCode(), adError.getMessage());
    }

    @Override
    public void onAdImpression() {
        if (this.kind == 0) {
            ((InterstitialLoader2) this.listener).loadLimiter.release();
        } else {
            ((AppOpenAdapter) this.listener).loadController.release();
        }
        this.listener.reportShown();
    }
}
