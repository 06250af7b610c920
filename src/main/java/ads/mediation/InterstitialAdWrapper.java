/*
 * Google mobile ads mediation interstitial that keeps the load callback, typed for
 * MediationInterstitialAd and its callback, that it receives at construction. The configuration
 * argument is not kept.
 */
package ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public final class InterstitialAdWrapper implements MediationInterstitialAd {
    public final MediationAdLoadCallback loadCallback;

    public InterstitialAdWrapper(
            MediationInterstitialAdConfiguration config,
            MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        this.loadCallback = callback;
    }

    @Override
    public final void showAd(@NonNull Context context) {
    }
}
