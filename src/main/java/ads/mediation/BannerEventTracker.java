/*
 * Turns ad-network callbacks for one banner into calls on the BannerAdSession held in adHolder,
 * and splits first-time events from refreshes. Three counters make the split: loads, failures and
 * show calls are each counted after they are handled. Once a load or failure has been seen, later
 * loads send a banner_fill_refresh event through AppContextHolder.appUtil instead of reaching the
 * session, and every show call after the first sends banner_show_refresh. Most other callbacks
 * pass straight to the session or its listener. readShort instead reads adHolder as a ByteBuffer.
 */
package ads.mediation;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;

import ads.core.AdRuntime;
import ads.mediation.BidItem;
import com.common.android.coroutinehttp.lib.HttpCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public class BannerEventTracker implements AdCallback {
    /**
     * Number of onLoaded calls so far. Together with showCount, a non-zero value sends later loads
     * and failures down the refresh path.
     */
    public int refreshCount;
    /**
     * Number of onFail calls so far. It is also the base offset for readShort.
     */
    public int showCount;
    /**
     * Number of load calls so far. The first call takes the session's show path and later ones
     * take the refresh path. It is also the upper bound for readShort's offset.
     */
    public int clickCount;
    /**
     * Every callback dereferences this through a cast, so it must be set before any callback
     * arrives.
     */
    public Object adHolder;

    /**
     * Example sequence load, fail, load: the first load calls session.onLoadSuccess and
     * refreshCount becomes 1; the fail is only counted and showCount becomes 1; the second load
     * sends banner_fill_refresh and refreshCount becomes 2.
     */
    @Override
    public void onLoaded() {
        // Any earlier load or failure makes this a refresh. It is then sent as a
        // banner_fill_refresh event and never reaches the session's onLoadSuccess, so the session only
        // sees the first fill.
        if (this.refreshCount != 0 || this.showCount != 0) {
            BannerAdSession session = (BannerAdSession) this.adHolder;
            BidItem info = session.adRequest;
            long now = System.currentTimeMillis();
            String sdk = AppContextHolder.adUnitId;
            long loadTime = info.loadTime;
            int adType = info.platformId;
            int advanceId = info.adType;
            int index = info.index;
            String placementId = info.placementId;

            JsonObject json = new JsonObject();
            json.addProperty("vo9a", "banner_fill_refresh");
            json.addProperty("timestamp", now);
            json.addProperty("c1yv", sdk);
            json.addProperty("aw8o", loadTime);
            json.addProperty("d14r", adType);
            json.addProperty("l2dx", advanceId);
            json.addProperty("cm4x", advanceId);
            json.addProperty("mxn3", index);
            json.addProperty("jlxh", AdSdkHelper.parseIadPubId(placementId));

            // The event is dropped when AppContextHolder.appUtil is null.
            HttpCallback appUtil = AppContextHolder.appUtil;
            if (appUtil != null) {
                appUtil.sendEvent(json);
            }
        } else {
            ((BannerAdSession) this.adHolder).onLoadSuccess();
        }
        // Counted after either branch, so every load or failure after this one is treated as a
        // refresh.
        this.refreshCount++;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // After any earlier load or failure, a failure is counted but not passed to the session.
        if (this.refreshCount != 0 || this.showCount != 0) {
            this.showCount++;
            return;
        }
        ((BannerAdSession) this.adHolder).onLoadFailed(errorCode, errorMsg);
        // Also counted on the first failure, so from here on both onLoaded and onFail follow the
        // refresh path.
        this.showCount++;
    }

    @Override
    public void load() {
        // Only the first load marks the session shown. Later ones cancel its timers, send
        // banner_show_refresh and launch BannerRefreshCoroutine.
        if (this.clickCount != 0) {
            BannerAdSession session = (BannerAdSession) this.adHolder;
            session.cancelDelayTimer();
            String creativeId = session.requestId.toString();
            long now = System.currentTimeMillis();
            String sdk = AppContextHolder.adUnitId;
            BidItem info = session.adRequest;
            long loadTime = info.loadTime;
            int adType = info.platformId;
            int advanceId = info.adType;
            String groupId = info.groupId;
            int index = info.index;
            String placementId = info.placementId;
            // The price is divided by 1000 to nine decimals, rounding half-up. For example, 1500
            // gives 1.5 and 1 gives 0.001.
            double priceUsd = new BigDecimal(info.price)
                    .divide(new BigDecimal(1000), 9, RoundingMode.HALF_UP)
                    .doubleValue();

            JsonObject json = new JsonObject();
            json.addProperty("vo9a", "banner_show_refresh");
            json.addProperty("timestamp", now);
            json.addProperty("c1yv", sdk);
            json.addProperty("aw8o", loadTime);
            json.addProperty("d14r", adType);
            json.addProperty("l2dx", advanceId);
            json.addProperty("cm4x", advanceId);
            json.addProperty("wjj2", groupId);
            json.addProperty("mxn3", index);
            json.addProperty("ci76", creativeId);
            json.addProperty("gt4f", priceUsd);
            json.addProperty("jlxh", AdSdkHelper.parseIadPubId(placementId));

            HttpCallback appUtil = AppContextHolder.appUtil;
            if (appUtil != null) {
                appUtil.sendEvent(json);
            }
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The refresh coroutine is launched in GlobalScope on the main dispatcher, so its life
            // is not bound to this tracker or to the session.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BannerRefreshCoroutine(session, null));
        } else {
            ((BannerAdSession) this.adHolder).show();
            BidItem info = ((BannerAdSession) this.adHolder).adRequest;
            int adType = info.platformId;
            // Only these four networks pass the price to onPriceReported.
            if (adType == 11 || adType == 6 || adType == 14 || adType == 60) {
                ((BannerAdSession) this.adHolder).onPriceReported(info.price);
            }
        }
        // Counted after the branch, so the first load always takes the else branch.
        this.clickCount++;
    }

    /**
     * Price callbacks forward to the session's listener and drop any arguments the listener call
     * does not take.
     */
    @Override
    public void onPrice(double priceDouble) {
        ((BannerAdSession) this.adHolder).listener.reportEcpm(priceDouble);
    }

    @Override
    public void onPriceCode(double priceCents, int currencyIndex) {
        ((BannerAdSession) this.adHolder).listener.reportPriceSlot(priceCents, currencyIndex);
    }

    @Override
    public void onBidInfo(String currencyName, String extra, double priceRaw, int code) {
        ((BannerAdSession) this.adHolder).listener.reportPriceText(priceRaw, currencyName);
    }

    @Override
    public void onStatusDetail(int code, String requestId, String impressionId) {
        ((BannerAdSession) this.adHolder).listener.reportIdPair(requestId, impressionId);
    }

    @Override
    public void onStage(int stage) {
        ((BannerAdSession) this.adHolder).notifyShow(stage);
    }

    /**
     * Detail callbacks are accepted and ignored.
     */
    @Override
    public void onDetail(int counter, String categoryId, String errorCode, boolean flag) {
    }

    @Override
    public void onDetailAlt(int counter, String categoryId, String errorCode, boolean flag) {
    }

    @Override
    public void onAdClicked() {
        ((BannerAdSession) this.adHolder).reportClick();
    }

    /**
     * The bid updates the request's price together with the session's snapshot.
     */
    @Override
    public void onBid(double bidValue) {
        BannerAdSession session = (BannerAdSession) this.adHolder;
        session.adRequest.updatePrice(bidValue, session.snapshot);
    }

    @Override
    public void onStatusMsg(int code, String message) {
        ((BannerAdSession) this.adHolder).onLoadError(code, message);
    }

    @Override
    public void onResult(PriceInfo bidResult) {
        PriceInfo info = bidResult;
        BannerAdSession session = (BannerAdSession) this.adHolder;
        session.onWinNotified(info);
    }

    @Override
    public void onNotice(String id) {
        ((BannerAdSession) this.adHolder).listener.reportId(id);
    }

    @Override
    public void onProgress(int code) {
        ((BannerAdSession) this.adHolder).listener.reportCode(0);
    }

    @Override
    public void onStatus(int code) {
        ((BannerAdSession) this.adHolder).reportClose(code);
    }

    @Override
    public void onCode(int code) {
        ((BannerAdSession) this.adHolder).listener.reportCode(code);
    }

    @Override
    public void onCodeDetail(int count, String first, String second) {
        ((BannerAdSession) this.adHolder).listener.reportCount(count);
    }

    @Override
    public void onEventInfo(String message, int code, String extra) {
        ((BannerAdSession) this.adHolder).listener.reportMessage(message);
    }

    @Override
    public void onMessage(String name) {
        ((BannerAdSession) this.adHolder).listener.reportName(name);
    }

    // Reads a short from the buffer held in adHolder at showCount + offset, or 0 past clickCount.
    public int readShort(int offset) {
        if (offset < this.clickCount) {
            return ((ByteBuffer) this.adHolder).getShort(this.showCount + offset);
        }
        return 0;
    }

    /**
     * Creates the shared AdRuntime the first time a tracker is built with this constructor, if
     * none exists yet.
     */
    public BannerEventTracker() {
        if (AdRuntime.instance == null) {
            AdRuntime.instance = new AdRuntime();
        }
    }

    /**
     * Leaves AdRuntime untouched. The int argument is not used.
     */
    public BannerEventTracker(int unused) {
    }
}
