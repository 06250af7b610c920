/*
 * Abstract base for ad network adapters. A caller loads a placement with an extras map, checks
 * canShow or isNotReady, then calls show, and calls destroy when finished. reset does nothing
 * unless a subclass overrides it.
 */
package ads.mediation;

import android.app.Activity;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public abstract class AdAdapterBase extends AdEventReporter {

    public final int priority;

    public AdAdapterBase(AdEventForwarder reporter) {
        super(reporter);
        // Every adapter built through this constructor gets priority 5, and the final field cannot
        // change afterwards.
        this.priority = 5;
    }

    public abstract void load(@NotNull String placementId, @NotNull HashMap adExt);

    public abstract boolean canShow(@NotNull Activity activity);

    public void reset() {}

    public abstract void destroy();

    public abstract boolean isNotReady();

    public abstract void show();
}
