/*
 * Base for ad renderers that load an ad unit, report readiness, show into a container view, reset
 * and release, with event reporting inherited from AdEventReporter through the given tracker.
 */
package ads.mediation;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractAdRenderer extends AdEventReporter {
    public final int type;
    /** The shown banner's report info; cleared when the banner is taken for a show or reset. */
    public AdReportInfo callback;

    public AbstractAdRenderer(BannerEventTracker tracker) {
        super(tracker);
        // Every renderer built through this constructor has type 1.
        this.type = 1;
    }

    public abstract void loadAd(@NotNull String adUnitId, boolean isAutoClick, @NotNull HashMap customParameters);

    public abstract void release();

    public abstract boolean isReady();

    public abstract void reset();

    /**
     * Stores the info as given; passing null clears the report info.
     */
    public final void setCallback(AdReportInfo info) {
        this.callback = info;
    }

    public abstract boolean showAd(@NotNull Context context, @NotNull ViewGroup adContainer);
}
