/*
 * Loader bound to DefaultLoaderFactory.instance and EventTypes.eventB whose loadAd loads nothing
 * and only reports a should-show event for the placement and the given ad unit id.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class EventTracker extends AbstractAdLoader<LoaderSelector> {
    public EventTracker(@NotNull String adUnitId) {
        super(adUnitId, DefaultLoaderFactory.instance, EventTypes.eventB);
    }

    public EventTracker() {
        this("");
    }

    @Override
    public final void loadAd(@NotNull String adUnitId) {
        AdSdkHelper.reportShouldShow(placementId, adUnitId, 3);
    }
}
