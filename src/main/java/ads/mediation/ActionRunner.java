/*
 * Packs one of five deferred actions into a single Function0: the constructor stores a kind code,
 * a receiver and one argument, and invoke casts both to the types that kind expects and runs it.
 * Kinds 0 through 3 are handled explicitly, and every other kind falls through to the
 * training-result notification check. Actions that produce nothing return Unit, while kind 1
 * returns the opened database connection.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.features.notification.databinding.LayoutLandingQuizResultBinding;
import com.galsatro.forlazy.features.notification.landing.NotificationQuizResultDialog;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeNavigator;
import com.galsatro.forlazy.features.train.ui.TrainResultActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.NonCancellable;

public final class ActionRunner implements Function0 {
    /**
     * Picks the branch in invoke; target and argument must match that branch's casts or invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunner(int i, Object o, Object o1) {
        this.kind = i;
        this.target = o;
        this.argument = o1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object arg = this.argument;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // NonCancellable in the context becomes the parent of the async job, so the bid
                // selection is not cancelled through any outer job; it runs on the IO dispatcher.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(NonCancellable.INSTANCE));
                Context context = (Context) arg;
                Strategy2 bidCacheWorker = (Strategy2) receiver;
                // The new job replaces any earlier one held in bidCacheWorker.loadHandle. Nothing here
                // cancels the old one.
                bidCacheWorker.setLoadHandle(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> BidSelectionCoroutineKt.bidSelectionCoroutine(bidCacheWorker, context, cont)));
                return Unit.INSTANCE;
            case 1:
                // Opens a connection for the given file name on the driver and returns it as the
                // result of invoke.
                return ((SQLiteDriver) receiver).open((String) arg);
            case 2:
                NotificationQuizResultDialog.bindAd((NotificationQuizResultDialog) receiver, (LayoutLandingQuizResultBinding) arg);
                return Unit.INSTANCE;
            case 3:
                RecipeNavigator.openRecipePlan((Activity) receiver, (String) arg);
                return Unit.INSTANCE;
            default:
                TrainResultActivity trainResultActivity = (TrainResultActivity) receiver;
                boolean z = trainResultActivity.notifyPermissionPending;
                AppExtKt.canPostNotifications(trainResultActivity);
                // The check runs in the activity's lifecycle scope, so it is cancelled once that
                // activity is destroyed; it receives both the target and the argument, each cast
                // to TrainResultActivity.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(trainResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrainResultActivity.NotificationPermissionCheckCoroutine(trainResultActivity, (TrainResultActivity) arg, null));
                return Unit.INSTANCE;
        }
    }
}
