/*
 * Loads and shows a Pangle app-open ad. load picks one of two requests. A non-empty ad string
 * under key "B6xnN8kod" loads by that string through PangleAppOpenLoadListener. Otherwise it loads
 * the unit with a 25-second timeout through AppOpenLoadListener, passing any BidItem found under
 * "ad_info". canShow attaches a listener to the ad held in appOpenAd and shows it, and destroy
 * drops it.
 */
package ads.mediation;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class PangleAppOpenAdapter extends AdAdapterBase {
    /**
     * This field is set outside this class; null means there is nothing to show.
     */
    public PAGAppOpenAd appOpenAd;

    public PangleAppOpenAdapter(AdEventForwarder keyConfig) {
        super(keyConfig);
    }

    @Override
    public boolean canShow(@NotNull Activity activity) {
        // Both an ad and an activity are needed; otherwise it returns false without showing.
        if (this.appOpenAd == null || activity == null) {
            return false;
        }
        PAGAppOpenAd pAGAppOpenAd = this.appOpenAd;
        if (pAGAppOpenAd != null) {
            // The interaction listener is attached before show, so it is in place when the ad
            // appears.
            pAGAppOpenAd.setAdInteractionListener(new BannerEventListener(this, 1));
        }
        PAGAppOpenAd pAGAppOpenAd2 = this.appOpenAd;
        if (pAGAppOpenAd2 != null) {
            pAGAppOpenAd2.show(activity);
            return true;
        }
        return true;
    }

    @Override
    public void destroy() {
        // Only the reference is dropped; no call is made on the ad object itself.
        this.appOpenAd = null;
    }

    @Override
    public boolean isNotReady() {
        // Returning false means this adapter never reports itself as not ready.
        return false;
    }

    @Override
    public void load(@NotNull String str, @NotNull HashMap hashMap) {
        Object obj = hashMap.get("B6xnN8kod");
        String adString = obj != null ? obj.toString() : null;
        // A null or empty ad string falls to the plain unit load; for example, a missing key loads
        // unit str with a 25000 ms timeout.
        if (adString == null || adString.length() <= 0) {
            Object adInfo = hashMap.get("ad_info");
            // An "ad_info" value of any other type becomes null instead of failing.
            BidItem bidItem = adInfo instanceof BidItem ? (BidItem) adInfo : null;
            final PAGAppOpenRequest pAGAppOpenRequest = new PAGAppOpenRequest();
            pAGAppOpenRequest.setTimeout(25000);
            PAGAppOpenAd.loadAd(str, pAGAppOpenRequest, new AppOpenLoadListener(str, this, bidItem));
        } else {
            PAGAppOpenRequest pAGAppOpenRequest2 = new PAGAppOpenRequest();
            Object obj2 = hashMap.get("B6xnN8kod");
            String adString2 = obj2 == null ? null : obj2.toString();
            // The key is read a second time, and null maps to "".
            pAGAppOpenRequest2.setAdString(adString2 == null ? "" : adString2);
            PAGAppOpenAd.loadAd(str, pAGAppOpenRequest2, new PangleAppOpenLoadListener(str, this));
        }
    }

    /** The loaded ad's network (6, Pangle), reported before the load is done. */
    public final void setStatus(int networkId) {
        setNetworkFirmId(networkId);
    }

    @Override
    public void show() {
    }
}
