package ads.mediation;

import com.openmediation.sdk.api.toponCustom.ToponNotify;
import com.openmediation.sdk.api.toponCustom.ToponStrategy1Notify;
import com.openmediation.sdk.api.tradplusCustom.TradplusBidNotify;

import request.LoadListener;
import org.jetbrains.annotations.NotNull;

/**
 * Control surface for one ad unit: AdLoaderCache loads it, and AdLifecycleCallback pauses the active
 * ones in the background and resumes them in the foreground.
 */
public interface AdController2 {

    void load(boolean autoRefresh, LoadListener listener);

    void setToponStrategy(@NotNull ToponStrategy1Notify notify);

    void setPaused(boolean paused);

    void resume();

    void setToponNotify(@NotNull ToponNotify notify);

    boolean isActive();

    void setTradplusNotify(@NotNull TradplusBidNotify notify);
}
