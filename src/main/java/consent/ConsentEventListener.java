/*
 * Reacts to ad events by updating an AdRepository held as host and by launching coroutines through
 * GlobalScope on the main dispatcher. Error reports for ad type 20 with format 4, or for type 22,
 * launch banner, ready or init-flag jobs. They do so only while the repository's bid loader has
 * autoRefresh and started set. Failure and detailed-error reports reset the repository dispatcher,
 * update per-request state, and complete the OnceResumeCallback held in callback with true or
 * false. The detailed-error path also reads pending as a BidItem, and most other report methods
 * are empty.
 */
package consent;

import ads.mediation.AdConfig2;
import ads.mediation.AdController;
import ads.mediation.AdEventListener;
import ads.mediation.AdLoadCallback2;
import ads.mediation.AdReportCoroutine;
import ads.mediation.AdRepository;
import ads.mediation.AuctionLossReason;
import ads.mediation.BidLoader;
import ads.mediation.AdLoadCoroutine.OnceResumeCallback;
import ads.mediation.LoadCheckCoroutine;
import ads.mediation.ReadyEventJob;
import ads.mediation.SetInitFlagCoroutine;
import ads.mediation.ShowBannerCoroutine;
import ads.mediation.ShowBannerCoroutine2;

import ads.mediation.BidItem;


import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;


/**
 * Holds host, callback and pending as plain Objects and casts them in each method: host is read as
 * an AdRepository in the report methods.
 */
public final class ConsentEventListener implements AdEventListener {
    public Object host;
    /**
     * Cast to OnceResumeCallback only in reportAdFailure and reportAdDetailedError, where it
     * carries their success or failure result.
     */
    public Object callback;
    /**
     * Read as a BidItem only in reportAdDetailedError, where its id selects the request to remove;
     * a null value passes a null label.
     */
    public Object pending;

    @Override
    public void reportError(BidItem info) {
        BidLoader loader = ((AdRepository) host).bidLoader;
        // A null info or a loader that is not both auto-refreshing and started makes this report a
        // no-op.
        if (loader.autoRefresh && loader.started && info != null) {
            // Only type 20 with format 4 relaunches the banner; for example, type 20 with format 3
            // launches nothing.
            if (info.adType == 20 && info.adFormat == 4) {
                BuildersKt.launch(
                        GlobalScope.INSTANCE,
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT,
                        new ShowBannerCoroutine((AdRepository) host, null));
            }
        }
    }

    @Override
    public void reportPriceSlot(double price, int slot) {
    }

    @Override
    public void reportCount(int count) {
    }

    @Override
    public void reportFlag(boolean flag) {
    }

    @Override
    public void reportPriceText(double price, String text) {
    }

    @Override
    public void reportIdPair(String first, String second) {
    }

    @Override
    public void reportId(String id) {
    }

    @Override
    public void reportCode(int code) {
    }

    @Override
    public void reportEcpm(double ecpm) {
    }

    @Override
    public void reportMessage(String message) {
    }

    @Override
    public void reportStatus(boolean status) {
    }

    public ConsentEventListener(Object host, Object callback, Object pending) {
        this.host = host;
        this.callback = callback;
        this.pending = pending;

    }

    @Override
    public void reportAdError(AdController ad, BidItem info) {
        BidLoader loader = ((AdRepository) host).bidLoader;
        // Unlike reportError, only the ad type is checked here, so a type 22 item launches
        // ReadyEventJob whatever its format.
        if (loader.autoRefresh &&
                loader.started &&
                info != null &&
                info.adType == 22) {
            BuildersKt.launch(
                    GlobalScope.INSTANCE,
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    new ReadyEventJob((AdRepository) host, null));
        }
    }

    @Override
    public void reportName(String name) {
    }

    @Override
    public void reportAdFailure(AdController ad, BidItem info) {
        AdRepository repository = (AdRepository) host;
        OnceResumeCallback callback = (OnceResumeCallback) this.callback;
        try {
            // An ad whose request id is already tracked is not dispatched to the target again.
            if (!repository.isTracked(ad.adRequest.id)) {
                repository.dispatcher.dispatch(repository.target, ad);
            }
            // launch returns without waiting, so the flag, reset and map writes below do not wait
            // for the load check to finish.
            BuildersKt.launch(
                    GlobalScope.INSTANCE,
                    Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new LoadCheckCoroutine(repository, ad, null));
            repository.bidLoader.retrying = true;
            repository.dispatcher.reset();
            String id = ad.adRequest.id;
            // Locking the repository keeps both map writes together for other code that
            // synchronizes on the same object.
            synchronized (repository) {
                // Start the retry bookkeeping for this request afresh
                if (id != null && id.length() != 0) {
                    repository.attemptCounts.put(id, 0);
                    repository.lastAttemptTimes.put(id, 0L);
                }
            }
            callback.invoke(Boolean.TRUE);
        } catch (Throwable t) {
            // Any throwable in the steps above, including a failed cast or dispatch, completes the
            // callback with false instead of propagating.
            callback.invoke(false);
        }
    }

    @Override
    public void reportAdReady(AdController ad) {
        String id = ad.adRequest.id;
        AdRepository repository = (AdRepository) host;
        // Same tracking check as the failure path, but nothing else is updated when an ad becomes
        // ready.
        if (!repository.isTracked(id)) {
            repository.dispatcher.dispatch(repository.target, ad);
        }
    }

    @Override
    public void reportAdLoaded(AdController ad) {
    }

    @Override
    public void reportTimedError(int code, BidItem info, String message) {
        BidLoader loader = ((AdRepository) host).bidLoader;
        if (loader.autoRefresh && loader.started) {
            if (info != null) {
                if (info.adType == 20 && info.adFormat == 4) {
                    BuildersKt.launch(GlobalScope.INSTANCE,
                            Dispatchers.getMain(),
                            CoroutineStart.DEFAULT,
                            new ShowBannerCoroutine2((AdRepository) host, null));
                }
            }
        }

        // The two checks are independent, but the ad types differ, so at most one coroutine is
        // launched for a given info.
        loader = ((AdRepository) host).bidLoader;
        if (loader.autoRefresh && loader.started && info != null) {
            if (info.adType == 22) {
                BuildersKt.launch(GlobalScope.INSTANCE,
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT,
                        new SetInitFlagCoroutine((AdRepository) host, null));
            }
        }
    }

    @Override
    public void reportAdClosed(AdController ad) {

    }

    @Override
    public void reportAdDetailedError(
            AdController ad,
            BidItem info,
            int code,
            String message
    ) {
        // A null message becomes an empty string before it is handed to AdReportCoroutine.
        if (message == null) message = "";

        AdRepository repository = (AdRepository) host;

        try {
            BuildersKt.launch(GlobalScope.INSTANCE,
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    new AdReportCoroutine(repository, ad, code, message, null));
            repository.dispatcher.reset();

            BidItem pendingInfo = (BidItem) pending;
            String label = null;
            if (pendingInfo != null) {
                label = pendingInfo.id;
            }
            // The label comes from pending, not from the failing ad's own request.
            repository.removeRequest(label);

            BidItem info2 = ad.adRequest;
            AdConfig2 config2 = info2.adConfig;

            // onAdReplaced is reported with INTERNAL only when both the config and its callback
            // are present.
            if (config2 != null) {
                AdLoadCallback2 callback = config2.config;
                if (callback != null) {
                    callback.onAdReplaced(info2, null, AuctionLossReason.INTERNAL);
                }
            }
        } catch (Throwable t) {
            // Errors are only printed; the callback below is still completed with false on every
            // path.
            t.printStackTrace();
        }

        ((OnceResumeCallback) callback).invoke(false);
    }

    /**
     * Leaves host, callback and pending null, so they must be set before any report method runs.
     */
    public ConsentEventListener() {
    }
}
