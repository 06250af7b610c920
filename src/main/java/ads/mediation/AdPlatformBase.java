package ads.mediation;

import android.app.Activity;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public abstract class AdPlatformBase extends AdEventReporter {
    /**
     * Fixed at 2 for every subclass and cannot be overridden.
     */
    public final int platformType = 2;

    public AdPlatformBase(AdEventForwarder2 adEventForwarder) {
        super(adEventForwarder);
    }

    public abstract void load();

    public abstract boolean showAd(@NotNull Activity activity);

    public abstract void destroy();

    public abstract void trackEvent(@NotNull String str, @NotNull HashMap map);

    public abstract boolean isNotReady();

    /**
     * No-op by default; subclasses override it when they hold state to clear.
     */
    public void reset() {
    }

    /**
     * Lets go of the network's ad once the loader drops it; no-op by default, like reset.
     */
    public void release() {
    }
}
