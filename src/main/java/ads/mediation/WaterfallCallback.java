/*
 * Listener bound to one BidItem inside a Strategy2. It completes waiting Strategy2.Worker requests
 * picked by the predicate and queries or records cached prices. A positive flag completes only the
 * first match in the removed items. Failures complete the first match in the removed items and the
 * first in the retained items. A platform 22 error, while the strategy is started and
 * auto-refreshing, schedules a refresh on the main thread.
 */
package ads.mediation;

import kotlinx.coroutines.Dispatchers;
import java.util.Iterator;

import kotlin.Unit;

import kotlinx.coroutines.GlobalScope;

import ads.mediation.BidItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class WaterfallCallback extends Strategy2.Listener<AdController> {
    /**
     * Holds the last price returned by queryPrice in reportIdPair, and also decides the delay
     * there.
     */
    public double waitTime;
    public final Strategy2 owner;
    public final UiCallback predicate;
    public final BidItem adRequest;

    public WaterfallCallback(Strategy2 bidCacheWorker, UiCallback uiCallback, BidItem bidItem) {
        super(bidCacheWorker);
        this.owner = bidCacheWorker;
        this.predicate = uiCallback;
        this.adRequest = bidItem;
    }

    // Completes the first removed request that matches the predicate.
    @Override
    public final void reportFlag(boolean z) {
        if (z) {
            // The loop stops at the first item the predicate accepts; if the list runs out, next
            // is null and nothing is completed. A false flag does nothing at all.
            Iterator it = this.owner.getRemovedItems().iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!(Boolean) this.predicate.invoke(next));
            Strategy2.Worker pendingRequest = (Strategy2.Worker) next;
            if (pendingRequest != null) {
                pendingRequest.complete(Unit.INSTANCE);
            }
            return;
        }
    }

    @Override
    public final void reportIdPair(String str, String str2) {
        // Acts only when the first string is null or empty; the second string is passed on to the
        // coroutine.
        if (str == null || str.length() == 0) {
            String adUnitId = this.adRequest.adUnitId;
            Strategy2 bidCacheWorker = this.owner;
            // Example: queryPrice returns 1.2, giving a delay of 100; a result of 0 or less gives
            // 3000.
            long delay = (this.waitTime = bidCacheWorker.queryPrice(adUnitId, bidCacheWorker.getPlacementId(), "")) > 0.0 ? 100L : 3000L;
            // Runs in a new IO scope that is not tied to this listener.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BidResultCoroutine(delay, this.owner, str2, this, this.adRequest, null));
        }
    }

    @Override
    public final void reportPriceText(double d, String str) {
        // A null or empty network name skips the cache update.
        if (str != null && str.length() != 0) {
            this.owner.reportCacheState(this.adRequest.adUnitId, "", d);
        }
    }

    @Override
    public final void reportAdError(AdController adController, BidItem bidItem) {
        // Base handling runs first, then the refresh check.
        super.reportAdError(adController, bidItem);
        BidLoader strategy = this.owner.getStrategy();
        // All four must hold: auto-refresh on, strategy started, an item given, and its platform
        // 22.
        if (strategy.autoRefresh && strategy.started && bidItem != null && bidItem.platformId == 22) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new WaterfallCallbackJob(this.owner, null));
        }
    }

    // Completes the first matching request in both the removed and the reported lists.
    @Override
    public final void reportAdFailure(AdController adController, BidItem bidItem) {
        super.reportAdFailure(adController, bidItem);
        Strategy2 bidCacheWorker = this.owner;
        // Same first-match scan as reportFlag, run over the removed items.
        Iterator it = bidCacheWorker.getRemovedItems().iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!(Boolean) this.predicate.invoke(next));
        Strategy2.Worker pendingRequest = (Strategy2.Worker) next;
        if (pendingRequest != null) {
            pendingRequest.complete(Unit.INSTANCE);
        }
        Object match = null;
        // The retained items are checked in order, and only the first one the predicate accepts is
        // completed.
        for (Object candidate : bidCacheWorker.getRetainedItems()) {
            if ((Boolean) this.predicate.invoke(candidate)) {
                match = candidate;
                break;
            }
        }
        Strategy2.Worker reportedRequest = (Strategy2.Worker) match;
        if (reportedRequest != null) {
            reportedRequest.complete(Unit.INSTANCE);
        }
    }

    @Override
    public final void reportAdDetailedError(AdController adController, BidItem bidItem, int i, String str) {
        super.reportAdDetailedError(adController, bidItem, i, str);
        Strategy2 bidCacheWorker = this.owner;
        // Same two-list completion as reportAdFailure, done after the base handler gets the code
        // and message.
        Iterator it = bidCacheWorker.getRemovedItems().iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!(Boolean) this.predicate.invoke(next));
        Strategy2.Worker pendingRequest = (Strategy2.Worker) next;
        if (pendingRequest != null) {
            pendingRequest.complete(Unit.INSTANCE);
        }
        Object match = null;
        for (Object candidate : bidCacheWorker.getRetainedItems()) {
            if ((Boolean) this.predicate.invoke(candidate)) {
                match = candidate;
                break;
            }
        }
        Strategy2.Worker reportedRequest = (Strategy2.Worker) match;
        if (reportedRequest != null) {
            reportedRequest.complete(Unit.INSTANCE);
        }
    }
}
