/*
 * Runnable whose taskId selects one of several deferred jobs, either posted to handlers or run in
 * place. Task 0 draws the ad close button, 1 logs in-app purchases, 2 sends reports, 3 swaps an
 * app-events object, and 4 runs every cached ad callback. Any other id registers reporting and
 * schedules an event send. In tasks 1 to 3 the guarded parts run only while CrashGuard has not
 * disabled the class involved, and any Throwable they raise goes to CrashGuard.handle.
 */
package ads.mediation;

import android.content.Context;

import analytics.report.RegisterTask;
import analytics.report.ReportManager;
import app.stats.EventSender;
import com.galsatro.forlazy.myads.mgr.AdCache;
import com.galsatro.forlazy.myads.mgr.AdCallback;

import crashguard.CrashGuard;
import instrument.InstrumentStarter;
import purchases.PurchaseHistoryFetcher;
import purchases.PurchaseLogger;
import reports.ReportSender;
import kotlin.Result;
import sdk.FacebookSdkUtils;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;

public final class DelayedTask implements Runnable {
    public final int taskId;

    public DelayedTask(int id) {
        this.taskId = id;
    }

    /**
     * Runs the ad callbacks kept in AdCache (task 4); the splash listeners post it once the splash
     * ad is closed.
     */
    public static void execute() {
        new DelayedTask(4).run();
    }

    @Override
    public final void run() {
        switch (this.taskId) {
        case 0: {
            CloseButtonOverlay.showCloseButton();
            return;
        }
        case 1: {
            Context mContext = FacebookSdkUtils.getContext();
            ArrayList purchases = PurchaseHistoryFetcher.getPurchases(mContext, PurchaseLogger.billingService);
            // The history query below runs only when the first lookup returns an empty list.
            if (purchases.isEmpty()) {
                Object billingService = PurchaseLogger.billingService;
                // history starts null and keeps that value if the fetcher class is disabled or the
                // query throws; whatever it holds then replaces purchases.
                ArrayList history = null;
                if (!CrashGuard.disabledClasses.contains(PurchaseHistoryFetcher.class)) {
                    try {
                        ArrayList empty = new ArrayList<>();
                        if (billingService != null) {
                            PurchaseHistoryFetcher fetcher = PurchaseHistoryFetcher.INSTANCE;
                            Class iapClass = fetcher.loadClass(mContext, "com.android.vending.billing.IInAppBillingService");
                            // History is queried only when the billing service exists and both the
                            // interface class and its getPurchaseHistory method can be found;
                            // otherwise an empty list is used.
                            if (iapClass != null && fetcher.getMethod(iapClass, "getPurchaseHistory") != null) {
                                history = fetcher.filterPurchases(fetcher.queryPurchaseHistory(mContext, billingService));
                            } else {
                                history = empty;
                            }
                        } else {
                            history = empty;
                        }
                    } catch (Throwable e) {
                        CrashGuard.handle(PurchaseHistoryFetcher.class, e);
                    }
                }

                purchases = history;
            }

            PurchaseLogger.logPurchases(PurchaseLogger.INSTANCE, mContext, purchases, false);
            return;
        }
        case 2: {
            if (!CrashGuard.disabledClasses.contains(InstrumentStarter.class)) {
                try {
                    ReportSender.send();
                } catch (Throwable e) {
                    CrashGuard.handle(InstrumentStarter.class, e);
                }
            }
            return;
        }
        case 3: {
            if (!CrashGuard.disabledClasses.contains(com.facebook.appevents.g_2.class)) {
                try {
                    com.facebook.appevents.h_2.b(com.facebook.appevents.g_2.b);
                    com.facebook.appevents.g_2.b = new com.facebook.appevents.d_2();
                } catch (Throwable e) {
                    CrashGuard.handle(com.facebook.appevents.g_2.class, e);
                }
            }
            return;
        }
        case 4: {
            Object result;
            try {
                // Iterates the live values of AdCache.cache. An exception from one callback ends
                // the loop, so the callbacks after it do not run.
                for (AdCallback callback : (Collection<AdCallback>) AdCache.cache.values()) {
                    callback.execute();
                }
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                // The failure is wrapped as a Kotlin Result and only its stack trace is printed,
                // so an error never escapes run.
                result = kotlin.ResultKt.createFailure(e);
            }

            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
                error.printStackTrace();
            }

            return;
        }
        default: {
            ReportManager manager = ReportManager.instance;
            RegisterTask task = null;
            // If reporting is opted out, or registration has already happened, null is dispatched
            // instead of a new task.
            if (!ReportManager.optedOut) {
                if (!RegisterTask.isRegistered()) {
                    task = new RegisterTask();
                }
            }

            manager.dispatch(task);
            EventSender sender = EventSender.instance;
            sender.schedule(5000, -201, -1);
            return;
        }
        }
    }
}
