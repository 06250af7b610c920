package ads.mediation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import ads.mediation.BidItem;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Relays SDK callbacks to the target. The target must be an AdLoadController2, or the first
 * callback throws ClassCastException.
 */
public final class AdEventForwarder implements AdCallback {
    public final Object target;

    public AdEventForwarder(Object obj) {
        this.target = obj;
    }

    @Override
    public void onBid(double d) {
        AdLoadController2 adLoadController2 = (AdLoadController2) this.target;
        // The bid price is applied together with the controller's snapshot.
        adLoadController2.adRequest.applyPrice(d, adLoadController2.snapshot);
    }

    @Override
    public void onFail(int i, String str) {
        ((AdLoadController2) this.target).onLoadFailed(i, str);
    }

    /**
     * Only the flag is forwarded, and it goes to reportStatus, whereas onDetail uses reportFlag.
     */
    @Override
    public void onDetailAlt(int i, String str, String str2, boolean z) {
        ((AdLoadController2) this.target).callback.reportStatus(z);
    }

    @Override
    public void onAdClicked() {
        ((AdLoadController2) this.target).reportClick();
    }

    @Override
    public void onBidInfo(String networkName, String str2, double d, int i) {
        ((AdLoadController2) this.target).callback.reportPriceText(d, networkName);
    }

    @Override
    public void onLoaded() {
        ((AdLoadController2) this.target).onLoadSuccess();
    }

    @Override
    public void onCode(int i) {
        ((AdLoadController2) this.target).setLevel(i);
    }

    @Override
    public void onCodeDetail(int i, String str, String str2) {
        ((AdLoadController2) this.target).callback.reportCount(i);
    }

    @Override
    public void onDetail(int i, String str, String str2, boolean z) {
        ((AdLoadController2) this.target).callback.reportFlag(z);
    }

    @Override
    public void onEventInfo(String networkName, int i, String str) {
        ((AdLoadController2) this.target).callback.reportName(networkName);
    }

    @Override
    public void onMessage(String str) {
        ((AdLoadController2) this.target).callback.reportMessage(str);
    }

    @Override
    public void onNotice(String settings) {
        ((AdLoadController2) this.target).callback.reportId(settings);
    }

    @Override
    public void onProgress(int i) {
        ((AdLoadController2) this.target).callback.reportCode(i);
    }

    @Override
    public void onPrice(double d) {
        ((AdLoadController2) this.target).callback.reportEcpm(d);
    }

    /**
     * The code is dropped; only the two strings are forwarded.
     */
    @Override
    public void onStatusDetail(int i, String str, String str2) {
        ((AdLoadController2) this.target).callback.reportIdPair(str, str2);
    }

    @Override
    public void load() {
        // After showing, only platforms 11, 6, 14 and 60 also report the request's load cost as a
        // price.
        AdLoadController2 adLoadController2 = (AdLoadController2) this.target;
        adLoadController2.show();
        BidItem bidItem = adLoadController2.adRequest;
        int i = bidItem.platformId;
        if (i == 11 || i == 6 || i == 14 || i == 60) {
            adLoadController2.onPriceReported(bidItem.price);
        }
    }

    @Override
    public void onPriceCode(double d, int i) {
        ((AdLoadController2) this.target).callback.reportPriceSlot(d, i);
    }

    @Override
    public void onResult(PriceInfo priceInfo) {
        ((AdLoadController2) this.target).onWinNotified(priceInfo);
    }

    @Override
    public void onStage(int i) {
        ((AdLoadController2) this.target).notifyShow(i);
    }

    @Override
    public void onStatus(int i) {
        // Close is always reported with 0. The close coroutine on the main thread is skipped for
        // platform 22.
        AdLoadController2 adLoadController2 = (AdLoadController2) this.target;
        adLoadController2.reportClose(0);
        if (adLoadController2.adRequest.platformId != 22) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CloseAdCoroutine(adLoadController2, null));
        }
    }

    @Override
    public void onStatusMsg(int i, String str) {
        ((AdLoadController2) this.target).onLoadError(i, str);
    }
}
