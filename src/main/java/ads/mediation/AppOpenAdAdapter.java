/*
 * Adapts an app-open ad to the Google Mobile Ads mediation interface. The constructor keeps only
 * the load callback and ignores the configuration, and showAd has an empty body, so asking it to
 * present the ad does nothing.
 */
package ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

public final class AppOpenAdAdapter implements MediationAppOpenAd {
    /**
     * Stored at construction; nothing in this class calls it.
     */
    public final MediationAdLoadCallback callback;

    public AppOpenAdAdapter(
            @NonNull MediationAppOpenAdConfiguration config,
            @NonNull MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback
    ) {
        this.callback = callback;
    }

    @Override
    public final void showAd(@NonNull Context context) {}
}
