package ads.mediation;

import com.openmediation.sdk.api.toponCustom.ToponNotify;
import com.openmediation.sdk.api.toponCustom.ToponStrategy1Notify;
import com.openmediation.sdk.api.tradplusCustom.TradplusBidNotify;

import bidding.BidCompleteListener;
import org.jetbrains.annotations.NotNull;

/**
 * Control surface for one ad unit. Load readiness and bid readiness are queried separately, and
 * requestBid takes the listener to call.
 */
public interface AdController2 {

    void load();

    void setToponStrategy(@NotNull ToponStrategy1Notify notify);

    void setEnabled(boolean enabled);

    void setToponNotify(@NotNull ToponNotify notify);

    boolean isReady();

    boolean isDestroyed();

    void setTradplusNotify(@NotNull TradplusBidNotify notify);

    void requestBid(boolean param, BidCompleteListener cb);

    boolean isBidReady();
}
