/*
 * Splash (app-open) adapter over AnyThink's ATSplashAd. load records the ids from the extras,
 * checks loadLimiter, and creates the ATSplashAd once with listeners that route back to this
 * object before starting the load. canShow places the ad either in the activity container named by
 * an intent extra or in a new full-screen black frame. Whenever the ad is shown or found not
 * ready, evictCache removes the placement from the provider registered under id 26. destroy hides
 * the container and detaches the listener, and reset clears the SDK cache for the placement.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.anythink.core.api.ATSDKGlobalSetting;
import com.anythink.splashad.api.ATSplashAd;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ads.mediation.AdErrorCode;
import ui.InsetsHandler;

public final class SplashLoader extends AdAdapterBase {
    public final AdPriceTracker loadGate;
    public final AdLoadHelper loadLimiter;
    public String placementId;
    public double price;
    public String sourceName;
    public ATSplashAd splashAd;
    public ViewGroup splashContainer;
    public String trackId;

    public SplashLoader(@NotNull AdEventForwarder adEventForwarder) {
        super(adEventForwarder);
        this.loadGate = new AdPriceTracker();
        // priority is read after super() has set it.
        this.loadLimiter = new AdLoadHelper(this.priority, AdFormat.TYPE_OPEN);
        this.placementId = "";
        this.trackId = "";
        this.sourceName = "";
    }

    @Override
    public final void destroy() {
        ViewGroup viewGroup = this.splashContainer;
        if (viewGroup != null) {
            // 8 is View.GONE.
            viewGroup.setVisibility(8);
        }
        ATSplashAd aTSplashAd = this.splashAd;
        if (aTSplashAd != null) {
            aTSplashAd.setAdListener(null);
        }
        this.splashAd = null;
    }

    @Override
    public final void reset() {
        ATSDKGlobalSetting.clearCache(this.placementId, -1);
    }

    @Override
    public final boolean isNotReady() {
        ATSplashAd aTSplashAd = this.splashAd;
        // An ad that exists but is not ready evicts the placement before readiness is reported.
        if (aTSplashAd != null && !aTSplashAd.isAdReady()) {
            evictCache();
        }
        ATSplashAd aTSplashAd2 = this.splashAd;
        // Example: no ad gives true, and an existing ready ad gives false.
        return aTSplashAd2 == null || !aTSplashAd2.isAdReady();
    }

    @Override
    public final void show() {
        // Reports with sourceName and then evicts, the same first two steps canShow takes.
        reportShow(this.sourceName);
        evictCache();
    }

    // The reports under the names SplashAdListener2 calls them by.
    public final void handleClick() {
        reportClick();
    }

    public final void setState(int status) {
        reportStatusOnce(status);
    }

    public final void setEcpm(double ecpm) {
        reportPrice(ecpm);
    }

    public final void reportSource(String source) {
        reportMessage(source);
    }

    public final void markShown() {
        loadAndReport();
    }

    // Removes this placement from the network provider registered under id 26.
    public final void evictCache() {
        PlatformAdapter adNetworkProvider = AdProviderRegistry.instance.getProvider(26);
        if (adNetworkProvider instanceof AnyThinkAdapter) {
            ((AnyThinkAdapter) adNetworkProvider).networkIds.remove(this.placementId);
        }
    }

    @Override
    public final boolean canShow(@NotNull Activity activity) {
        // These run before the readiness check, so they happen even when canShow returns false.
        reportShow(this.sourceName);
        evictCache();
        ATSplashAd aTSplashAd = this.splashAd;
        if (aTSplashAd == null || !aTSplashAd.isAdReady()) {
            return false;
        }
        Intent intent = activity.getIntent();
        // A null intent is replaced with an empty one, which has no extra and so takes the default
        // path.
        String stringExtra = (intent == null ? new Intent() : intent).getStringExtra("BkrcK3vT");
        if (TextUtils.isEmpty(stringExtra)) {
            // No host container named by the launching intent: cover the content view with a black frame.
            this.splashContainer = new FrameLayout(activity.getApplicationContext());
            try {
                ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                ViewGroup viewGroup = this.splashContainer;
                if (viewGroup != null) {
                    viewGroup.setVisibility(0);
                    // -16777216 is opaque black in ARGB, and 0 above is View.VISIBLE.
                    viewGroup.setBackgroundColor(-16777216);
                    viewGroup.setClickable(true);
                    // -1 for both sizes is MATCH_PARENT, so the frame covers the whole content
                    // view.
                    contentView.addView(viewGroup, new ViewGroup.LayoutParams(-1, -1));
                    InsetsHandler insetsHandler = new InsetsHandler(6);
                    ViewCompat.setOnApplyWindowInsetsListener(viewGroup, insetsHandler);
                    ViewCompat.requestApplyInsets(viewGroup);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            ATSplashAd aTSplashAd2 = this.splashAd;
            if (aTSplashAd2 != null) {
                aTSplashAd2.show(activity, this.splashContainer);
            }
        } else {
            // The extra is resolved as a view id name in the app's package. A result of 0 means
            // not found, and canShow returns false without showing.
            int identifier = activity.getResources().getIdentifier(stringExtra, "id", activity.getPackageName());
            if (identifier <= 0) {
                return false;
            }
            View view = activity.findViewById(identifier);
            // If the view is not a ViewGroup, splashContainer becomes null, and that null is what
            // show receives.
            ViewGroup viewGroup2 = view instanceof ViewGroup ? (ViewGroup) view : null;
            this.splashContainer = viewGroup2;
            if (viewGroup2 != null) {
                viewGroup2.setVisibility(0);
            }
            ATSplashAd aTSplashAd3 = this.splashAd;
            if (aTSplashAd3 != null) {
                aTSplashAd3.show(activity, this.splashContainer);
            }
        }
        // true means a show was attempted, not that the ad rendered.
        return true;
    }

    @Override
    public final void load(@NotNull String str, @NotNull HashMap hashMap) {
        // The forbidden-network list is refreshed with false before every load.
        AnyThinkAdapter.ForbiddenNetworks.updateForbiddenNetworks(false);
        this.placementId = str;
        Object obj = hashMap.get("ci76");
        String str2 = obj instanceof String ? (String) obj : null;
        this.sourceName = str2 == null ? "" : str2;
        Object obj2 = hashMap.get("jlxh");
        String str3 = obj2 instanceof String ? (String) obj2 : null;
        // trackId falls back to the placement id when "jlxh" is missing or not a string.
        this.trackId = str3 == null ? str : str3;
        // When blocked, the ids above stay updated but no load starts.
        if (!this.loadLimiter.checkNotBlocked(str, this)) {
            return;
        }
        Context contextD = AppContextHolder.getContext();
        if (contextD != null) {
            ATSplashAd aTSplashAd = this.splashAd;
            if (aTSplashAd == null) {
                // Created only on the first load; 20000 is the last constructor argument.
                this.splashAd = new ATSplashAd(contextD, str, new SplashAdListener2(this, str), 20000);
                ATSplashAd aTSplashAd2 = this.splashAd;
                if (aTSplashAd2 != null) {
                    aTSplashAd2.setAdSourceStatusListener(new AdSourceStatusForwarder2(this, str));
                }
                ATSplashAd aTSplashAd3 = this.splashAd;
                if (aTSplashAd3 != null && !aTSplashAd3.isAdReady()) {
                    evictCache();
                }
                ATSplashAd aTSplashAd4 = this.splashAd;
                if (aTSplashAd4 != null) {
                    // The extras reach the ad only on creation, so a later load with different
                    // extras does not update them.
                    aTSplashAd4.setLocalExtra(hashMap);
                }
            } else if (!aTSplashAd.isAdReady()) {
                evictCache();
            }
            ATSplashAd aTSplashAd5 = this.splashAd;
            if (aTSplashAd5 != null) {
                aTSplashAd5.loadAd();
                return;
            }
        }
        // Reached only when no context is available.
        notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
    }
}
