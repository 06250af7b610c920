package ads.mediation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.openmediation.sdk.api.toponCustom.ToponNotify;
import com.openmediation.sdk.api.toponCustom.ToponStrategy1Notify;
import com.openmediation.sdk.api.tradplusCustom.TradplusBidNotify;

import java.util.ArrayList;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Base for loaders of one ad type. Subclasses supply loading, readiness, expiry and the notify
 * callbacks.
 */
public abstract class AdapterBase {
    public final int adType;

    public AdapterBase(int adType) {
        this.adType = adType;
    }

    public abstract Object loadAd(@NotNull ContinuationImpl continueCoroutine);

    public abstract void onToponNotify(@NotNull ToponNotify toponNotify);

    public abstract void onToponStrategyNotify(@NotNull ToponStrategy1Notify toponStrategyNotify);

    public abstract void onBidNotify(@NotNull TradplusBidNotify tradPlusBidNotify);

    public abstract void onListNotify(@NotNull ArrayList arrayList);

    /**
     * The default start completes at once with Unit and never suspends.
     */
    public Object onStart(@NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public abstract boolean isReady();

    /**
     * The default adds no condition of its own for showing.
     */
    public boolean canShow() {
        return true;
    }

    public abstract boolean isExpired();
}
