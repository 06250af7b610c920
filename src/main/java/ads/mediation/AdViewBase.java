/*
 * Abstract ad view that loads from a string and a parameter map, reports readiness, and shows into
 * a ViewGroup through a NativeAdView. Subclasses also pause and destroy it. It inherits event
 * reporting from AdEventReporter, fixes priority at 3 and carries the shown ad's AdReportInfo.
 */
package ads.mediation;

import android.view.ViewGroup;

import app.ads3.NativeAdView;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public abstract class AdViewBase extends AdEventReporter {
    public final int priority;
    /** The shown ad's report info (from the show's creative lookup); cleared before each show. */
    public AdReportInfo showInfo;

    public abstract boolean showInView(@NotNull ViewGroup viewGroup, @NotNull NativeAdView adView);

    public AdViewBase(AdEventForwarder2 forwarder2) {
        super(forwarder2);
        this.priority = 3;
    }

    public abstract void loadWithParams(@NotNull String str, @NotNull HashMap hashMap);

    public abstract void destroy();

    public abstract boolean isReady();

    public abstract void pause();

    public final void setShowInfo(AdReportInfo info) {
        this.showInfo = info;
    }
}
