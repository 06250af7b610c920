/*
 * Interstitial adapter over the Google Mobile Ads InterstitialAd. trackEvent records the
 * placement, source and request id from the extras and parses a price. It then checks loadLimiter
 * and launches InterstitialLoader on the main dispatcher to do the load. Readiness depends only on
 * whether interstitialAd is set. showAd attaches the paid-event and full-screen callbacks before
 * showing, and destroy clears the ad.
 */
package ads.mediation;

import kotlinx.coroutines.Dispatchers;
import android.app.Activity;
import android.content.Context;

import ads.mediation.AdErrorCode;
import app.dispatch3.ItemClickListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.HashMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public final class InterstitialLoader2 extends AdPlatformBase {
    public final RevenueReporter stateHolder;
    public String requestId;
    public String rawPrice;
    public String trackId;
    public final AdLoadController3 loadLimiter;
    public String placementId;
    public String sourceName;
    public double price;
    public double bidPrice;
    public InterstitialAd interstitialAd;

    @Override
    public final void trackEvent(@NotNull String str, @NotNull HashMap hashMap) {
        this.placementId = str;
        Object obj = hashMap.get("jlxh");
        String str2 = null;
        // The "jlxh" extra is converted to a string and becomes sourceName; when it is absent, the
        // placement id is used instead.
        CharSequence charSequence = obj != null ? obj.toString() : null;
        if (charSequence == null) {
            charSequence = str;
        }
        this.sourceName = (String) charSequence;
        AdLoadController3 adLoadController3 = this.loadLimiter;
        // A blocked call returns here, but placementId and sourceName have already been updated.
        if (!adLoadController3.checkAllowed(str, this)) {
            return;
        }
        try {
            // A missing entry becomes "null", which fails to parse; the catch logs it and price
            // keeps its previous value (-1 at first). Example: "250" gives 2.5.
            String valueOf = String.valueOf(hashMap.get("B8EP8BGAi"));
            this.rawPrice = valueOf;
            if (valueOf.length() > 0) {
                this.price = Double.parseDouble(this.rawPrice) / 100;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        Object obj2 = hashMap.get("ci76");
        // A non-string "ci76" value counts as absent and leaves requestId empty.
        if (obj2 instanceof String) {
            str2 = (String) obj2;
        }
        if (str2 == null) {
            str2 = "";
        }
        this.requestId = str2;
        Context context = AppContextHolder.getContext();
        // Without a context no load starts, and the failure is reported as ERROR_LOAD_NULL.
        if (context != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new InterstitialLoader(this, str, context, null));
            return;
        }
        notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
    }

    @Override
    public final void destroy() {
        this.interstitialAd = null;
    }

    @Override
    public final boolean isNotReady() {
        return this.interstitialAd == null;
    }

    @Override
    public final void load() {
    }

    @Override
    public final boolean showAd(@NotNull Activity activity) {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd == null) {
            return false;
        }
        // Both listeners are attached before show, so events raised during showing reach this
        // adapter.
        interstitialAd.setOnPaidEventListener(new ItemClickListener(this, 5));
        interstitialAd.setFullScreenContentCallback(new FullScreenCallbackAdapter(this, 0));
        interstitialAd.show(activity);
        return true;
    }

    public InterstitialLoader2(@NotNull AdEventForwarder2 adEventForwarder2) {
        super(adEventForwarder2);
        this.stateHolder = new RevenueReporter();
        // platformType is read after super() has set it.
        this.loadLimiter = new AdLoadController3(super.platformType, AdFormat.TYPE_INTER);
        this.placementId = "";
        this.trackId = "";
        this.requestId = "";
        // -1 marks that no price has been parsed yet.
        this.price = -1.0d;
        this.rawPrice = "";
        this.bidPrice = -1.0d;
        this.sourceName = "";
    }
}
