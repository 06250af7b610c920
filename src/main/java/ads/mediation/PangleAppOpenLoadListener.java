/*
 * Receives Pangle app-open load results and passes them to the owning adapter; the constructor's
 * string argument is not kept.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;

public final class PangleAppOpenLoadListener implements PAGAppOpenAdLoadListener {
    public final PangleAppOpenAdapter holder;

    public PangleAppOpenLoadListener(String str, PangleAppOpenAdapter pangleAppOpenAdapter) {
        this.holder = pangleAppOpenAdapter;
    }

    @Override
    public final void onAdLoaded(PAGAppOpenAd ad) {
        PAGAppOpenAd appOpenAd = ad;
        // The ad is stored before notifyLoaded so the adapter already holds it when it is
        // notified.
        this.holder.appOpenAd = appOpenAd;
        this.holder.notifyLoaded();
    }

    @Override
    public final void onError(int err, String msg) {
        this.holder.reportFailure(err, msg);
    }
}
