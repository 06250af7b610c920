/*
 * Runs one of four deferred actions chosen by a kind code. Kind 0 starts a waterfall load of one
 * bid item through a Strategy2 worker, kind 1 opens a database connection, kind 2 refreshes the
 * quiz landing banner, and any other kind binds the quiz result ad. Each action returns Unit
 * except kind 1, which returns the connection.
 */
package ads.mediation;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import com.galsatro.forlazy.features.notification.databinding.LayoutLandingQuizBinding;
import com.galsatro.forlazy.features.notification.databinding.LayoutLandingQuizResultBinding;
import com.galsatro.forlazy.features.notification.landing.NotificationQuizLandingDialog;
import com.galsatro.forlazy.features.notification.landing.NotificationQuizResultDialog;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandingActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LandingActionRunner(int i, Object o, Object o1) {
        this.kind = i;
        this.target = o;
        this.argument = o1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object receiver = this.target;
        switch (kind) {
            case 0:
                Strategy2 bidCacheWorker = (Strategy2) receiver;
                UUID.randomUUID().toString();
                BidItem bidItem = (BidItem) this.argument;
                UiCallback uiCallback = new UiCallback(bidItem, 0);
                String unitId = bidItem.adUnitId;
                // The unit id goes into both removedItems and retainedItems before the load starts,
                // so both hold it even if the load throws.
                bidCacheWorker.getRemovedItems().add(new Strategy2.Worker(unitId));
                bidCacheWorker.getRetainedItems().add(new Strategy2.Worker(unitId));
                // createAd builds the controller for this item with price -1.0 and the callback,
                // and loadAd starts the request at once; invoke returns without waiting for its
                // outcome.
                bidCacheWorker.getStrategy().createAd(bidItem, -1.0d, new WaterfallCallback(bidCacheWorker, uiCallback, bidItem)).loadAd();
                return Unit.INSTANCE;
            case 1:
                // Returns the connection the driver opens for the given name.
                return ((SQLiteDriver) receiver).open((String) this.argument);
            case 2:
                NotificationQuizLandingDialog.updateBannerAd((NotificationQuizLandingDialog) receiver, (LayoutLandingQuizBinding) this.argument);
                return Unit.INSTANCE;
            default:
                NotificationQuizResultDialog.bindAd((NotificationQuizResultDialog) receiver, (LayoutLandingQuizResultBinding) this.argument);
                return Unit.INSTANCE;
        }
    }
}
