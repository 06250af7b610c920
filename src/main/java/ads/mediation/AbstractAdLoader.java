/*
 * Base for per-placement ad loaders, holding a placement id, a requester that performs loads and a
 * cache of ready controllers; subclasses supply loadAd. obtainAd takes a ready controller out of
 * the cache for showing, and how it searches depends on a flag read once from key-value storage
 * and kept in AdProviderRegistry.readyFlag. loadOrDelay either forwards a load straight to the
 * requester or hands it to DelayedLoadCoroutine on the IO dispatcher.
 */
package ads.mediation;

import android.app.Application;

import java.util.Calendar;

import ads.mediation.AdErrorCode;
import ads.mediation.AdFormat;
import ads.instance.AdInstance;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import request.LoadListener;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractAdLoader<T extends AdController> {
    public final String placementId;
    public final AdLoaderCache requester;
    public final AdCache factory;

    public AbstractAdLoader(@NotNull String str, @NotNull AdLoaderCache adRequester, @NotNull AdCache<T> adCache) {
        this.placementId = str;
        this.requester = adRequester;
        this.factory = adCache;
    }

    public abstract void loadAd(@NotNull String str);

    /**
     * Synchronized so two callers cannot take the same cached controller. Returns null when
     * nothing is ready for this placement.
     */
    public final synchronized AdController obtainAd(AdInstance showCallback, AdFormat format) {
        Boolean cached = AdProviderRegistry.readyFlag;
        boolean applovin;
        // Computed only on the first call: true when the string stored under "data3" ends with
        // "applovin_int", and a missing value counts as empty, giving false.
        if (cached == null) {
            KvStorage.INSTANCE.getClass();
            String s = KvStorage.getString("data3");
            applovin = kotlin.text.StringsKt.endsWith(s != null ? s : "", "applovin_int", false);
            AdProviderRegistry.readyFlag = applovin;
        } else {
            applovin = cached;
        }
        AdController controller;
        // With the flag set, findAvailable(20, placement) is tried first and pollAvailable is the
        // fallback.
        if (applovin) {
            controller = factory.findAvailable(20, this.placementId);
            if (controller == null) {
                controller = factory.pollAvailable(this.placementId);
            }
        } else {
            controller = factory.pollAvailable(this.placementId);
        }
        if (controller != null) {
            Lazy lazyRef = AdEventForwarder2.lazyInstance;
            // The show is reported before the controller leaves the cache for its show.
            AdEventForwarder2.reportShow(controller, factory, this.placementId, format);
            factory.removeItem(controller);
        } else {
            AdErrorCode.ERROR_AD_SHOW_ERROR_NONE.getCode();
            // With no ad, the listener hears the show failed and null is returned.
            showCallback.onAdReset();
        }
        return controller;
    }

    public final void loadOrDelay(boolean z, LoadListener listener) {
        Application app = AppContextHolder.application;
        // Delayed only when z is false, AppContextHolder.flag is set and the minute of the hour
        // (Calendar field 12, MINUTE) is 0. For example, with z false a call at 10:00 is delayed
        // and one at 10:01 goes straight to the requester.
        if (!z && AppContextHolder.flag && Calendar.getInstance().get(12) == 0) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedLoadCoroutine(this, z, listener, null));
        } else {
            this.requester.loadAd(this.placementId, z, listener);
        }
    }
}
