/*
 * Loads and shows a Google app-open ad through the shared adapter base. load stores the placement,
 * resolves a unit id, a price and a ci76 value from the extra-info map, and asks the load
 * controller for permission. It then launches an AppOpenCoroutine on the main dispatcher, or
 * reports ERROR_LOAD_NULL when there is no application context. The appOpenAd field decides both
 * isNotReady and canShow, and destroy clears it; show itself does nothing.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import kotlinx.coroutines.Dispatchers;
import app.dispatch3.ItemClickListener;
import ads.mediation.AdErrorCode;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public final class AppOpenAdapter extends AdAdapterBase {

    public String placementId;
    public String unusedText;
    /**
     * Starts at -1.0 and keeps that value until load parses a price entry.
     */
    public double price;
    public String priceText;
    public double unusedPrice;
    public String unitId;
    public String ci76Value;
    /**
     * Created per adapter; no method shown here reads it.
     */
    public final RevenueReporter revenueReporter;
    public AppOpenAd appOpenAd;
    public final AdLoadController3 loadController;

    public AppOpenAdapter(@NotNull AdEventForwarder config) {
        super(config);
        this.placementId = "";
        this.unusedText = "";
        this.price = -1.0;
        this.priceText = "";
        this.unusedPrice = -1.0;
        this.unitId = "";
        this.ci76Value = "";
        this.revenueReporter = new RevenueReporter();
        // Built with the base class's priority and the app-open format; it gates every load call.
        this.loadController = new AdLoadController3(priority, AdFormat.TYPE_OPEN);
    }

    @Override
    public final void load(@NotNull String placementId, @NotNull HashMap extraInfo) {
        this.placementId = placementId;

        // Any non-null "jlxh" value is used through toString; when the entry is absent the unit id
        // falls back to the placement id.
        Object obj = extraInfo.get("jlxh");
        String s = null;
        if (obj != null) {
            s = obj.toString();
        }
        if (s == null) {
            s = placementId;
        }

        this.unitId = s;

        // A refused load returns without reporting a failure, though the placement and unit id are
        // already stored.
        if (!loadController.checkAllowed(placementId, this)) {
            return;
        }

        try {
            // A missing entry becomes the text "null", which fails to parse; the catch then leaves
            // price as it was, -1.0 on a first load.
            this.priceText = String.valueOf(extraInfo.get("B8EP8BGAi"));
            if (priceText.length() > 0) {
                // The value is divided by 100, so "250" gives a price of 2.5.
                price = (Double.parseDouble(priceText) / 100.0);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        Object ci76Obj = extraInfo.get("ci76");
        String ci76Str = null;

        if (ci76Obj instanceof String) {
            ci76Str = (String) ci76Obj;
        }

        // Only a String value is kept; any other type, or no entry, gives "".
        this.ci76Value = (ci76Str == null) ? "" : ci76Str;
        Context context = AppContextHolder.getContext();

        if (context != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AppOpenCoroutine(this, placementId, context, null));
            return;
        }

        reportFailure(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
    }

    @Override
    public final boolean canShow(@NotNull Activity activity) {
        AppOpenAd appOpenAd = this.appOpenAd;
        if (appOpenAd != null) {
            // Both listeners are attached on each call, right before show, so they are in place
            // before the ad appears.
            appOpenAd.setOnPaidEventListener(new ItemClickListener(this, 6));
            appOpenAd.setFullScreenContentCallback(new FullScreenCallbackAdapter(this, 1));
            appOpenAd.show(activity);
            return true;
        }
        return false;
    }

    @Override
    public final void destroy() {
        this.appOpenAd = null;
    }

    @Override
    public final boolean isNotReady() {
        return appOpenAd == null;
    }

    @Override
    public final void show() {
    }
}
