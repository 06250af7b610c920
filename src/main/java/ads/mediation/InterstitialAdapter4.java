/*
 * Shows Google interstitials taken from the SDK's InterstitialAdPreloader instead of holding its
 * own ad. trackEvent stores the placement and a unit id and starts a PreloadCoroutine on the main
 * dispatcher. isNotReady and showAd both ask the preloader by placement id. showAd polls one ad,
 * resolves and reports its ad source's network id, attaches paid-event and full-screen callbacks,
 * and shows it.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import app.callback.PaidEventCallback;
import kotlinx.coroutines.Dispatchers;
import ads.mediation.AdErrorCode;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdPreloader;

import java.util.HashMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdapter4 extends AdPlatformBase {
    public String placementId;
    /**
     * Empty until an ad is shown; after that it is reused for every later show, even when a later
     * ad comes from another source.
     */
    public String adSourceId = "";
    public String unitId;
    public InterstitialAdapter4(AdEventForwarder2 adEventForwarder2) {
        super(adEventForwarder2);
    }

    @Override
    public final void trackEvent(@NotNull String placementId, @NotNull HashMap extraInfo) {
        this.placementId = placementId;

        Object obj = extraInfo.get("jlxh");
        String s;

        if (obj != null) s = obj.toString();
        else s = null;
        // When "jlxh" is absent the unit id is the placement id; any other value is used through
        // toString.
        if (s == null) s = placementId;

        this.unitId = s;

        // Without an application context nothing is preloaded, and the failure is reported as
        // ERROR_LOAD_NULL.
        Context context = AppContextHolder.getContext();
        if(context != null){

            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PreloadCoroutine(this, placementId, null));

            return;

        }
        reportFailure(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
    }

    @Override
    public final void load() { }

    @Override
    public final boolean showAd(@NotNull Activity activity) {
        // Removes one preloaded ad for this placement from the preloader's queue; null means none
        // is available, and nothing is shown.
        InterstitialAd pollAd = InterstitialAdPreloader.pollAd(this.placementId);
        InterstitialAdPreloader.getNumAdsAvailable(this.placementId);
        InterstitialAdPreloader.isAdAvailable(this.placementId);
        if (pollAd == null) return false;

        // Filled from the first shown ad only; a missing loaded-adapter info or a null source id
        // leaves it empty.
        if (this.adSourceId.length() == 0) {
            AdapterResponseInfo loadedAdapterResponseInfo = pollAd.getResponseInfo().getLoadedAdapterResponseInfo();
            String adSourceId = "";
            if(loadedAdapterResponseInfo != null){
                String adSourceId2 = loadedAdapterResponseInfo.getAdSourceId();
                if(adSourceId2 != null) {
                    adSourceId = adSourceId2;
                }
            }
            this.adSourceId = adSourceId;
        }

        // Reported before show, so the network id is set by the time the paid and full-screen
        // callbacks can fire.
        applyId(AdMobHelper.getMappedId(this.adSourceId));

        pollAd.setOnPaidEventListener(new PaidEventCallback(2, this, pollAd));
        pollAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
        pollAd.show(activity);

        return true;
    }


    @Override
    public final boolean isNotReady() {
        // Readiness comes only from the preloader's availability for the placement id.
        return !InterstitialAdPreloader.isAdAvailable(this.placementId);
    }

    @Override
    public final void destroy() {

    }

    /**
     * The network of the shown ad's source (AdMobHelper.getMappedId), reported like a loaded ad's.
     */
    public final void applyId(int networkId) {
        setNetworkFirmId(networkId);
    }
}
