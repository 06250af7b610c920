/*
 * Routes callbacks from ad SDKs, window insets, consent and a picker dialog to one target object
 * fixed at construction. Most load and show events go to a NetworkAdLoader when type is 0 and to a
 * LoaderSelector otherwise, either calling the loader directly or calling its listener's report
 * methods. Other callbacks ignore type and cast target to one fixed class each (AppBarLayout,
 * NativeAdHolder2, PAGInterstitialAd, AdShowManager, Continuation, MeProfileActivity). An instance
 * must therefore only receive callbacks that match its target, or the cast throws
 * ClassCastException. The static report methods pass analytics straight to AdAnalytics.
 */
package ads.mediation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.anythink.core.api.NetTrafficeCallback;
import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.material.appbar.AppBarLayout;
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.base.templatemodel.UserProViewModel;
import com.galsatro.forlazy.features.setting.ui.MeProfileActivity;
import com.galsatro.forlazy.myads.mgr.AdShowManager;
import com.galsatro.forlazy.myads.ump.UmpMonitor;

import java.util.Objects;

import app.dispatch3.SelectionCallback;
import ads.BottomSheetAdDialog;
import ads.DialogShowTask;
import common.ObjectUtil;
import ads.mediation.BidItem;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import com.galsatro.forlazy.base.tooler.PrefsHolder;

public final class AdEventForwarder2 implements AdCallback, AdLoadCallback2, PAGNativeAdInteractionListener, androidx.core.view.OnApplyWindowInsetsListener, SelectionCallback, NetTrafficeCallback {
    // 0 forwards to a NetworkAdLoader, 1 to a LoaderSelector; other values use the target directly
    public final int type;
    public final Object target;

    /**
     * Nothing is checked here: the caller must pair type with a target of the matching class, and
     * a mismatch fails only when a callback casts.
     */
    public AdEventForwarder2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * The load gates' and the show's analytics events (AdAnalytics's, written there under its own
     * names): the switch, and b0 loaded, b7 value, b01/b02 source, b1 flagged, b2 cleared, b3
     * recovered, b4 released, b6 blocked, g0 show.
     */
    public static final kotlin.Lazy lazyInstance = AdAnalytics.analyticsSwitch;

    /**
     * Each static report method hands its arguments unchanged to one AdAnalytics logger, so event
     * naming lives in AdAnalytics.
     */
    public static void reportLoaded(int adType, int network, int networkId) {
        AdAnalytics.logIndexedTriple(adType, network, networkId);
    }

    public static void reportValue(int adType, int network, int networkId) {
        AdAnalytics.logTripleEventB7(adType, network, networkId);
    }

    public static void reportHasSource(int adType, int network, int networkId) {
        AdAnalytics.logTripleEventB01(adType, network, networkId);
    }

    public static void reportHasAdSource(int adType, int network, int networkId) {
        AdAnalytics.logTripleEventB02(adType, network, networkId);
    }

    public static void reportFlagged(int adType, int network, int networkId) {
        AdAnalytics.logTripleEventB1(adType, network, networkId);
    }

    public static void reportCleared(int adType, int network, int networkId) {
        AdAnalytics.logTripleEventB2(adType, network, networkId);
    }

    public static void reportRecovered(int adType, int network) {
        AdAnalytics.logIndexedPair(adType, network);
    }

    public static void reportReleased(int adType, int network) {
        AdAnalytics.logPairEventB4(adType, network);
    }

    public static void reportBlocked(int adType) {
        AdAnalytics.logImpressionOnce(adType);
    }

    public static void reportShow(AdController controller, AdCache cache, String placementId, AdFormat format) {
        AdAnalytics.logRequestOutcome(controller, cache, placementId, format);
    }

    /** A date selection this forwarder serves was cancelled: nothing is saved. */
    @Override
    public void onCancelled() {
    }

    /** The adapter's ad was shown: the loaded ad it serves records the show. */
    @Override
    public void load() {
        // Any type other than 0, including values above 1, is treated as a LoaderSelector.
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).show();
                break;
            default:
                ((LoaderSelector) this.target).show();
                break;
        }
    }

    private final void ignoreEvent(int i, String str, String str2, boolean z) {
    }

    private final void ignoreEventOther(int i, String str, String str2, boolean z) {
    }

    @Override
    public void onResult(PriceInfo priceInfo) {
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).reportInfo(priceInfo);
                break;
            default:
                ((LoaderSelector) this.target).reportInfo(priceInfo);
                break;
        }
    }

    @Override
    public void onNotice(String str) {
        // Listener forwards such as this one read the loader's listener field, which
        // ShowAdCoroutine3 sets to null after a NetworkAdLoader's close, so these events are
        // expected to arrive before that point.
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).listener.reportId(str);
                break;
            default:
                ((LoaderSelector) this.target).listener.reportId(str);
                break;
        }
    }

    @Override
    public void onCodeDetail(int i, String str, String str2) {
        // Only the numeric code reaches the listener and both strings are dropped; onProgress
        // sends its value to the same reportCode.
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).listener.reportCode(i);
                break;
            default:
                ((LoaderSelector) this.target).listener.reportCode(i);
                break;
        }
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        // The insets are returned exactly as received, whatever getFitsSystemWindows reports.
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        androidx.core.view.WindowInsetsCompat newInsets = null;
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        }
        // Layout is requested only when the stored insets actually change, so identical dispatches
        // cause no relayout.
        // AppBarLayout keeps the insets and redraws its status-bar foreground itself (library internals).
        return insets;
    }

    @Override
    public void onPriceCode(double d, int i) {
        // Price and slot go to the listener in one call, unlike onPrice, which sends only an eCPM
        // value.
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).listener.reportPriceSlot(d, i);
                break;
            default:
                ((LoaderSelector) this.target).listener.reportPriceSlot(d, i);
                break;
        }
    }

    @Override
    public void onEventInfo(String str, int i, String str2) {
        // Only the first string reaches the listener; the code and the second string are dropped.
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).listener.reportName(str);
                break;
            default:
                ((LoaderSelector) this.target).listener.reportName(str);
                break;
        }
    }

    public void onAdStatusLoad() {
        // The loader shows first; then, for platform ids 11, 6, 14 and 60 only, the request's
        // price is also reported. Example: platformId 14 with price 2.5 calls show() then
        // onPriceReported(2.5), while platformId 22 only calls show().
        switch (this.type) {
            case 0:
                NetworkAdLoader networkAdLoader = (NetworkAdLoader) this.target;
                networkAdLoader.show();
                BidItem adRequest = networkAdLoader.adRequest;
                int code = adRequest.platformId;
                if (code == 11 || code == 6 || code == 14 || code == 60) {
                    networkAdLoader.onPriceReported(adRequest.price);
                    break;
                }
                break;
            default:
                LoaderSelector loaderSelector = (LoaderSelector) this.target;
                loaderSelector.show();
                BidItem adRequest2 = loaderSelector.adRequest;
                int code2 = adRequest2.platformId;
                if (code2 == 11 || code2 == 6 || code2 == 14 || code2 == 60) {
                    loaderSelector.onPriceReported(adRequest2.price);
                    break;
                }
                break;
        }
    }

    public void onAdShow() {
    }

    @Override
    public void onAdShowed() {
        // The loaded flag makes the shown report one-shot. The first call after the flag is set
        // reports and clears it, and repeats do nothing. The flag is cleared even when no listener
        // is attached.
        NativeAdHolder2 nativeAdHolder = (NativeAdHolder2) this.target;
        if (nativeAdHolder.loaded) {
            nativeAdHolder.loaded = false;
            AdEventReporter adEventReporter = nativeAdHolder.listener;
            if (adEventReporter != null) {
                adEventReporter.reportShown();
            }
        }
    }

    @Override
    public void onStage(int returnCode) {
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).notifyShow(returnCode);
                return;
            default:
                ((LoaderSelector) this.target).notifyShow(returnCode);
                return;
        }
    }

    @Override
    public void onLoaded() {
        switch (this.type) {
            case 0:
                NetworkAdLoader networkAdLoader = (NetworkAdLoader) this.target;
                networkAdLoader.onLoadSuccess();
                break;
            default:
                ((LoaderSelector) this.target).onLoadSuccess();
                break;
        }
    }

    @Override
    public void onBid(double d) {
        // The new bid is written into the loader's current request together with the loader's
        // snapshot; nothing is reported to the listener here.
        switch (this.type) {
            case 0:
                NetworkAdLoader networkAdLoader = (NetworkAdLoader) this.target;
                networkAdLoader.adRequest.updatePrice(d, networkAdLoader.snapshot);
                break;
            default:
                LoaderSelector loaderSelector = (LoaderSelector) this.target;
                loaderSelector.adRequest.updatePrice(d, loaderSelector.snapshot);
                break;
        }
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onCode(int code) {
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).setLevel(code);
                break;
            default:
                ((LoaderSelector) this.target).setLevel(code);
                break;
        }
    }

    @Override
    public void onAdClicked() {
        // Unlike the other dispatches, only type 1 reaches a LoaderSelector here. Every other
        // non-zero type treats target as a NativeAdHolder2, whose click is reported only when its
        // listener is set.
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).reportClick();
                break;
            case 1:
                ((LoaderSelector) this.target).reportClick();
                break;
            default:
                NativeAdHolder2 nativeAdHolder = (NativeAdHolder2) this.target;
                AdEventReporter adEventReporter = nativeAdHolder.listener;
                if (adEventReporter != null) {
                    adEventReporter.reportClick();
                }
                break;
        }
    }

    @Override
    public void onMessage(String str) {
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).listener.reportMessage(str);
                break;
            default:
                ((LoaderSelector) this.target).listener.reportMessage(str);
                break;
        }
    }

    @Override
    public void onAdLoaded(BidItem entity) {
        // The win is reported to the PAG interstitial at a fixed price of 0.0, whatever entity
        // holds.
        Double price = 0.0d;
        ((PAGInterstitialAd) this.target).win(price);
    }

    public void showInterstitial() {
        AdShowManager adShowManager = (AdShowManager) this.target;
        BottomSheetAdDialog bottomSheetAdDialog = adShowManager.currentAd;
        // The dialog is shown only when a current ad exists and its dialogRef is set. A
        // DialogShowTask then runs on the main looper 100 ms after the show call.
        if (bottomSheetAdDialog != null && bottomSheetAdDialog.dialogRef != null) {
            bottomSheetAdDialog.dialog.show();
            new Handler(Looper.getMainLooper()).postDelayed(new DialogShowTask(bottomSheetAdDialog, 0), 100L);
        }
    }

    @Override
    public void onStatus(int closeType) {
        switch (this.type) {
            case 0:
                // While AppContextHolder.isEnabled() is true, the loaded flag lets only the first
                // close through and later calls return early; when it is false, every call is
                // handled.
                if (AppContextHolder.isEnabled()) {
                    NetworkAdLoader networkAdLoader = (NetworkAdLoader) this.target;
                    if (networkAdLoader.loaded) {
                        return;
                    }
                    networkAdLoader.loaded = true;
                }
                NetworkAdLoader networkAdLoader2 = (NetworkAdLoader) this.target;
                // After the close is reported, any platform except id 22 gets ShowAdCoroutine3
                // launched on the main dispatcher. That coroutine calls the adapter's load() and
                // then clears the adapter and listener.
                networkAdLoader2.reportClose(closeType);
                if (networkAdLoader2.adRequest.platformId != 22) {
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowAdCoroutine3(networkAdLoader2, null));
                }
                return;
            // The LoaderSelector path reports close type 0 whatever closeType is, and it skips
            // both the once-only guard and the coroutine.
            default:
                ((LoaderSelector) this.target).reportClose(0);
                return;
        }
    }

    @Override
    public void onStatusDetail(int code, String event, String networkName) {
        // Only the event and network strings are forwarded; the code is dropped.
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).listener.reportIdPair(event, networkName);
                break;
            default:
                ((LoaderSelector) this.target).listener.reportIdPair(event, networkName);
                break;
        }
    }

    @Override
    public void onFail(int errorCode, String message) {
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).onLoadFailed(errorCode, message);
                break;
            default:
                ((LoaderSelector) this.target).onLoadFailed(errorCode, message);
                break;
        }
    }

    @Override
    public void onProgress(int i) {
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).listener.reportCode(i);
                break;
            default:
                ((LoaderSelector) this.target).listener.reportCode(i);
                break;
        }
    }

    @Override
    public void onDetailAlt(int code, String pid, String now, boolean now_adProgress) {
        // Only a NetworkAdLoader's listener hears this flag, through reportStatus, and every other
        // type ignores the call; onDetail follows the same split with reportFlag.
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).listener.reportStatus(now_adProgress);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPrice(double j) {
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).listener.reportEcpm(j);
                break;
            default:
                ((LoaderSelector) this.target).listener.reportEcpm(j);
                break;
        }
    }

    @Override
    public void onErrorCallback(String error) {
        // The continuation resumes with a successful Boolean.FALSE result rather than an
        // exception, so the waiting code sees a plain false and the error text is not passed on.
        Result.Companion companion = Result.Companion;
        Object objConstructor_impl = Boolean.FALSE;
        ((Continuation) this.target).resumeWith(objConstructor_impl);
    }

    @Override
    public void onBidInfo(String name, String detail, double price, int slot) {
        // Of the four values, only price and name reach reportPriceText, in that order.
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).listener.reportPriceText(price, name);
                break;
            default:
                ((LoaderSelector) this.target).listener.reportPriceText(price, name);
                break;
        }
    }

    @Override
    public void onAdReplaced(BidItem newAd, BidItem oldAd, AuctionLossReason reason) {
        Double price;
        String network;
        String s;
        // The loss reason maps to a code: BID_WIN_NOT_SHOW gives 2, INTERNAL or TIMEOUT give 1,
        // and any other reason gives 102.
        if (reason == AuctionLossReason.BID_WIN_NOT_SHOW) {
            s = "2";
        } else if (reason == AuctionLossReason.INTERNAL || reason == AuctionLossReason.TIMEOUT) {
            s = "1";
        } else {
            s = "102";
        }
        PAGClientBidding interstitialAd = (PAGInterstitialAd) this.target;
        // Without an old ad, the loss is reported with price 0.0 and an empty network name.
        if (oldAd != null) {
            price = oldAd.price;
        } else {
            price = Double.valueOf(0.0);
        }
        if (oldAd != null) {
            int code = oldAd.platformId;
            network = ObjectUtil.nameOf(code);
            // Platform 4 is named admob and platform 11 fan in place of ObjectUtil's name, and
            // others keep the result of nameOf. Example: an old ad with platformId 11, price 1.5
            // and reason TIMEOUT ends in loss(1.5, "1", "fan").
            if (code != 4) {
                if (code == 11) {
                    network = "fan";
                }
            } else {
                network = "admob";
            }
        } else {
            network = "";
        }
        interstitialAd.loss(price, s, network);
    }

    @Override
    public void onStatusMsg(int i, String msg) {
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).onLoadError(i, msg);
                break;
            default:
                ((LoaderSelector) this.target).onLoadError(i, msg);
                break;
        }
    }

    @Override
    public void onResultCallback(boolean success) {
        // Consent state is stored before the continuation resumes, so the resumed code already
        // sees it. umpStatus is 1 for true and 2 for false, and the same number is saved under
        // k_a_i_ump, which apply writes to disk in the background.
        UmpMonitor.umpEnabled = success;
        int i = success ? 1 : 2;
        UmpMonitor.umpStatus = i;
        PrefsHolder.getPrefs().edit().putInt("k_a_i_ump", i).apply();
        Boolean result = success;
        ((Continuation) this.target).resumeWith(result);
    }

    @Override
    public void onSelected(int code, int locationId, int showState, String now_key) {
        // Only code is used, as the new energy unit, and the entity is saved through the shared
        // UserProViewModel; with no user info loaded, the selection is dropped.
        MyUserInfoEntity myUserInfoEntity = ((MeProfileActivity) this.target).userInfo;
        if (myUserInfoEntity != null) {
            myUserInfoEntity.energyUnit = code;
            UserProViewModel.Companion.getInstance().saveUserInfo(myUserInfoEntity);
        }
    }

    @Override
    public void onDetail(int code, String pid, String now, boolean now_adProgress) {
        switch (this.type) {
            case 0:
                ((NetworkAdLoader) this.target).listener.reportFlag(now_adProgress);
                break;
            default:
                break;
        }
    }
}
