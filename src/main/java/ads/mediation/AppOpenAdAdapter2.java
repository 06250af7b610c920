/*
 * Wraps a preloaded Google app-open ad for the mediation layer. load records the ad unit id and a
 * placement key (the map's "jlxh" entry if present, else the ad unit id), then starts
 * PreloadAdCoroutine on the main dispatcher. canShow later takes a preloaded ad for that unit and
 * shows it. isNotReady reads availability from the same preloader, so load must run first to set
 * adUnitId.
 */
package ads.mediation;

import android.app.Activity;

import app.callback.PaidEventCallback;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdPreloader;

import java.util.HashMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public final class AppOpenAdAdapter2 extends AdAdapterBase {

    /**
     * Filled from the first shown ad's response and reused by later shows.
     */
    public String adSourceId = "";
    public String adUnitId;
    public String placementKey;

    public AppOpenAdAdapter2(AdEventForwarder config) {
        super(config);
    }

    @Override
    public final boolean canShow(@NotNull Activity activity) {
        AppOpenAd ad = AppOpenAdPreloader.pollAd(this.adUnitId);
        AppOpenAdPreloader.getNumAdsAvailable(this.adUnitId);
        AppOpenAdPreloader.isAdAvailable(this.adUnitId);
        // With no preloaded ad for this unit, nothing is shown and the caller gets false.
        if (ad == null) {
            return false;
        }
        if (this.adSourceId.length() == 0) {
            AdapterResponseInfo loadedAdapterResponseInfo = ad.getResponseInfo().getLoadedAdapterResponseInfo();
            String str;
            // A missing loaded-adapter entry or a null source id leaves an empty string, so the
            // lookup runs again on the next show.
            if (loadedAdapterResponseInfo == null || (str = loadedAdapterResponseInfo.getAdSourceId()) == null) {
                str = "";
            }
            this.adSourceId = str;
        }
        setReportInfo(AdMobHelper.buildReportInfo(this.adSourceId));
        // The listeners are attached before show so that paid and full-screen events from this
        // show reach the adapter.
        ad.setOnPaidEventListener(new PaidEventCallback(1, this, ad));
        ad.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
        ad.show(activity);
        return true;
    }

    /** The shown ad's network (its ad source id's platform code), reported before the show. */
    public final void setReportInfo(int networkId) {
        setNetworkFirmId(networkId);
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final boolean isNotReady() {
        return !AppOpenAdPreloader.isAdAvailable(this.adUnitId);
    }

    @Override
    public final void load(@NotNull String placementKey, @NotNull HashMap hashMap) {
        this.adUnitId = placementKey;
        Object obj = hashMap.get("jlxh");
        String obj2 = obj != null ? obj.toString() : null;
        if (obj2 == null) {
            obj2 = placementKey;
        }
        this.placementKey = obj2;
        // Without an app context no preload starts, and the failure is reported instead.
        if (AppContextHolder.getContext() != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PreloadAdCoroutine(this, placementKey, null));
        } else {
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
        }
    }

    @Override
    public final void show() {
    }
}
