/*
 * Lazy value supplier whose kind picks what invoke returns. It can hand back the cached config's
 * ids, a OneTimePrefs for the application, a navigation from the report screen, or an OkHttp
 * client that retries on connection failure. Kind 5 returns Unit, and any kind outside 0 to 6 gets
 * a new AdLoadTracker.
 */
package ads.mediation;

import android.app.Application;

import androidx.room.TriggerBasedInvalidationTracker;

import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.base.common.OneTimePrefs;
import com.galsatro.forlazy.features.report.ReportHomeFragment;
import com.galsatro.forlazy.features.train.ui.TrainResultActivity.NotificationOffDialogCoroutine;
import com.galsatro.forlazy.myads.mgr.AdLoadTracker;

import navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class LazyProvider implements Function0 {
    public final int kind;

    public LazyProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The fragment argument is not kept. This constructor only fixes kind 3, so invoke opens
     * navigation from the report.
     */
    public LazyProvider(ReportHomeFragment fragment) {
        this.kind = 3;
    }

    @Override
    public final Object invoke() {
        AdConfigData adids = null;
        switch (this.kind) {
            case 0: {
                // Returns null when either the cache holder or its config is missing; otherwise
                // the ids come from getIds on that config.
                if (ConfigCache.cachedConfigs != null && (adids = ConfigCache.cachedConfigs.config) != null) {
                    return adids.getIds();
                }

                return null;
            }
            case 1: {
                // Room's own lazy (a TriggerBasedInvalidationTracker internal); nothing constructs kind 1: inert.
                /*
                return TriggerBasedInvalidationTracker.f();
                */
                return null;
            }
            case 2: {
                Application application = Ktx.Companion.getApp();
                // Each call builds a new OneTimePrefs bound to the application from Ktx.
                return new OneTimePrefs(application);
            }
            case 3: {
                Navigator.Companion.getInstance().openFromReport();
                return Unit.INSTANCE;
            }
            case 4: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // retryOnConnectionFailure(true) lets OkHttp retry a request after a connection
                // problem.
                builder.retryOnConnectionFailure(true);
                return builder.build();
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                // Nothing constructs kind 6: another version's notify-off tracking (the result page
                // counts its reminder through NotificationOffDialogCoroutine.trackNotifyOffShown); inert.
                /*
                return NotificationOffDialogCoroutine.trackNotifyOff();
                */
                return Unit.INSTANCE;
            }
            default: {
                // Kinds below 0 or above 6 land here.
                return new AdLoadTracker();
            }
        }
    }
}
