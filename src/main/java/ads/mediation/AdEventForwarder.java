/*
 * Turns the AdCallback events from an ad network adapter into calls on an AdController. Each
 * callback casts target to AdController, then either calls a controller method or forwards a
 * narrowed set of arguments to the controller's listener. Any other target type fails with
 * ClassCastException on the first callback. The forwarder keeps no state of its own. onStatus is
 * the one path that also schedules the adapter's release on the main thread.
 */
package ads.mediation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import ads.mediation.BidItem;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Relays SDK callbacks to the target, the loaded ad's controller: an AdLoadController2 (the
 * app-open ad) or an AdLoadTask (the rewarded ad, whose adapters also name it
 * RewardAdListenerAdapter).
 */
public final class AdEventForwarder implements AdCallback {
    /**
     * Held as Object and cast to AdController on every callback.
     */
    public final Object target;

    public AdEventForwarder(Object obj) {
        this.target = obj;
    }

    /**
     * The new price is applied to the controller's bid item together with the controller's
     * snapshot.
     */
    @Override
    public void onBid(double d) {
        AdController adLoadController2 = (AdController) this.target;
        adLoadController2.adRequest.updatePrice(d, adLoadController2.snapshot);
    }

    @Override
    public void onFail(int i, String str) {
        ((AdController) this.target).onLoadFailed(i, str);
    }

    /**
     * Only the flag reaches the listener; the int and both strings are dropped.
     */
    @Override
    public void onDetailAlt(int i, String str, String str2, boolean z) {
        ((AdController) this.target).listener.reportStatus(z);
    }

    @Override
    public void onAdClicked() {
        ((AdController) this.target).reportClick();
    }

    /**
     * Only the price and network name are forwarded; the second string and the int are dropped.
     */
    @Override
    public void onBidInfo(String networkName, String str2, double d, int i) {
        ((AdController) this.target).listener.reportPriceText(d, networkName);
    }

    @Override
    public void onLoaded() {
        ((AdController) this.target).onLoadSuccess();
    }

    @Override
    public void onCode(int i) {
        ((AdController) this.target).setLevel(i);
    }

    @Override
    public void onCodeDetail(int i, String str, String str2) {
        ((AdController) this.target).listener.reportCount(i);
    }

    @Override
    public void onDetail(int i, String str, String str2, boolean z) {
        ((AdController) this.target).listener.reportFlag(z);
    }

    @Override
    public void onEventInfo(String networkName, int i, String str) {
        ((AdController) this.target).listener.reportName(networkName);
    }

    @Override
    public void onMessage(String str) {
        ((AdController) this.target).listener.reportMessage(str);
    }

    @Override
    public void onNotice(String settings) {
        ((AdController) this.target).listener.reportId(settings);
    }

    @Override
    public void onProgress(int i) {
        ((AdController) this.target).listener.reportCode(i);
    }

    @Override
    public void onPrice(double d) {
        ((AdController) this.target).listener.reportEcpm(d);
    }

    @Override
    public void onStatusDetail(int i, String str, String str2) {
        ((AdController) this.target).listener.reportIdPair(str, str2);
    }

    @Override
    public void load() {
        // The ad is shown first. For platform ids 11, 6, 14 and 60 the bid item's stored price is
        // then reported through onPriceReported; for example, platform 22 shows without reporting
        // a price here.
        AdController adLoadController2 = (AdController) this.target;
        adLoadController2.show();
        BidItem bidItem = adLoadController2.adRequest;
        int i = bidItem.platformId;
        if (i == 11 || i == 6 || i == 14 || i == 60) {
            adLoadController2.onPriceReported(bidItem.price);
        }
    }

    @Override
    public void onPriceCode(double d, int i) {
        ((AdController) this.target).listener.reportPriceSlot(d, i);
    }

    @Override
    public void onResult(PriceInfo priceInfo) {
        ((AdController) this.target).onWinNotified(priceInfo);
    }

    @Override
    public void onStage(int i) {
        ((AdController) this.target).notifyShow(i);
    }

    @Override
    public void onStatus(int i) {
        AdController adLoadController2 = (AdController) this.target;
        // reportClose(0) runs for every controller type, before any release is scheduled.
        adLoadController2.reportClose(0);
        // After its close the ad's adapter is let go: the app-open ad's by CloseAdCoroutine, the
        // rewarded ad's by ResetAdCoroutine.
        if (adLoadController2 instanceof AdLoadController2 && adLoadController2.adRequest.platformId != 22) {
            // The release runs on the main dispatcher in GlobalScope, after this callback returns
            // and with no link to any lifecycle. Platform 22 skips the release in both branches.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CloseAdCoroutine((AdLoadController2) adLoadController2, null));
        } else if (adLoadController2 instanceof AdLoadTask && adLoadController2.adRequest.platformId != 22) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ResetAdCoroutine((AdLoadTask) adLoadController2, null));
        }
    }

    @Override
    public void onStatusMsg(int i, String str) {
        ((AdController) this.target).onLoadError(i, str);
    }
}
