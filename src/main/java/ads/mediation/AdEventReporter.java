/*
 * Forwards ad lifecycle events to one AdCallback: each core report method calls a single callback
 * method, and the alias methods further down (shown, dismissed, load failed and the like) delegate
 * to those few. Close-type statuses go through reportStatusOnce, whose fired flag lets only the
 * first status reach the listener for the life of the reporter. When the reporter is an
 * AdPlatformBase, status reports reset ActivityStackCleaner and show reports first start a
 * CloseButtonOverlay coroutine.
 */
package ads.mediation;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public class AdEventReporter {
    public final AdCallback listener;
    /**
     * Set by the first reportStatusOnce call and never cleared in this class, so one reporter
     * forwards at most one status; for example reportClose(2) followed by reportDismissed(3)
     * delivers only 2.
     */
    public final AtomicBoolean fired = new AtomicBoolean(false);

    /**
     * The guarded report methods do nothing when the listener is null, but reportStatusOnce,
     * reportClick, loadAndReport and reportInfo call it directly, so those need a non-null
     * listener.
     */
    public AdEventReporter(AdCallback listener) {
        this.listener = listener;
    }

    // Only the first status is passed on
    public final void reportStatusOnce(int status) {
        if (fired.get()) {
            return;
        }
        fired.set(true);
        // Only platform subclasses reset the activity stack state, and they do it before the
        // listener hears the status.
        if (this instanceof AdPlatformBase) {
            ActivityStackCleaner.reset();
        }
        listener.onStatus(status);
    }

    public final void reportClick() {
        if (this instanceof AdPlatformBase) {
            boolean hasResumed = ActivityStackCleaner.hasResumed;
            Application application = AppContextHolder.application;
        }
        listener.onAdClicked();
    }

    public final void reportCode(int code) {
        if (listener != null) {
            listener.onCode(code);
        }
    }

    public final void reportPrice(double price) {
        if (listener != null) {
            listener.onPrice(price);
        }
    }

    public final void reportPriceWithCode(double price, int code) {
        if (listener != null) {
            listener.onPriceCode(price, code);
        }
    }

    public final void reportBid(double bid) {
        if (listener != null) {
            listener.onBid(bid);
        }
    }

    /**
     * Reached through the three show aliases; launch only schedules the overlay on the main
     * dispatcher and returns, so listener.load runs right after, and platform subclasses skip the
     * overlay entirely until AppContextHolder is initialized.
     */
    public final void loadAndReport() {
        if (this instanceof AdPlatformBase) {
            boolean hasResumed = ActivityStackCleaner.hasResumed;
            if (AppContextHolder.isInitialized()) {
                GlobalScope scope = GlobalScope.INSTANCE;
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CloseButtonOverlay(this, false, null));
            }
        }
        listener.load();
    }

    public final void reportStatusWithMsg(int status, String message) {
        if (listener != null) {
            listener.onStatusMsg(status, message);
        }
    }

    public final void reportFailure(int status, String message) {
        if (listener != null) {
            listener.onFail(status, message);
        }
    }

    public final void reportMessage(String message) {
        if (listener != null) {
            listener.onMessage(message);
        }
    }

    public final void reportDone() {
        if (listener != null) {
            listener.onLoaded();
        }
    }

    /**
     * Reports a bid of zero through the guarded reportBid, so a null listener is skipped.
     */
    public static void reportZeroPrice(AdEventReporter reporter) {
        reporter.reportBid(0.0);
    }

    public final void reportInfo(@NotNull PriceInfo info) {
        listener.onResult(info);
    }

    // The same reports under the names the adapters and their listeners of other versions call.
    public final void reportShown() {
        loadAndReport();
    }

    public final void reportShow() {
        loadAndReport();
    }

    public final void reportImpression() {
        loadAndReport();
    }

    public final void reportDismissed(int status) {
        reportStatusOnce(status);
    }

    public final void reportClose(int status) {
        reportStatusOnce(status);
    }

    public final void reportClosed(int status) {
        reportStatusOnce(status);
    }

    /**
     * Show failures go out as onStatusMsg, not onFail, so they don't reach the failure callback.
     */
    public final void reportShowFailed(int status, String message) {
        reportStatusWithMsg(status, message);
    }

    /**
     * This alias and the four load or preload failure aliases below all end in onFail through
     * reportFailure.
     */
    public final void reportError(int status, String message) {
        reportFailure(status, message);
    }

    public final void onLoadFailure(int status, String message) {
        reportFailure(status, message);
    }

    public final void reportLoadFailed(int status, String message) {
        reportFailure(status, message);
    }

    public final void notifyLoadFailed(int status, String message) {
        reportFailure(status, message);
    }

    public final void onPreloadFailed(int status, String message) {
        reportFailure(status, message);
    }

    public final void notifyLoaded() {
        reportDone();
    }

    public final void setPrice(double price) {
        reportPrice(price);
    }

    public final void setBidPrice(double bid) {
        reportBid(bid);
    }

    public final void setPriceInfo(@NotNull PriceInfo info) {
        reportInfo(info);
    }

    /** The ci76 code of the ad being shown; set (or cleared with null) when the ad is taken for a show or dropped. */
    public String showCode;

    public final void trackCi76(String code) {
        this.showCode = code;
    }

    /**
     * Unlike the no-argument reportShow, this overload never reaches loadAndReport; it only
     * records the code in showCode.
     */
    public final void reportShow(String code) {
        trackCi76(code);
    }

    /** The loaded ad's network, reported before the load is done. */
    public final void setNetworkFirmId(int networkId) {
        // Goes out through onCode, so it is dropped when the listener is null.
        reportCode(networkId);
    }
}
