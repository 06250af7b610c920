/*
 * Banner loader that binds the base loader to the banner factory and an event type. Its loadAd
 * does not load; it reports a should-show event with the stored placement id, the given id and the
 * value 1.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class BannerAdLoader extends AbstractAdLoader<BannerAdSession> {
    public BannerAdLoader(@NotNull String placementId) {
        super(placementId, BannerFactory.INSTANCE, EventTypes.eventA);
    }

    public BannerAdLoader() {
        this("");
    }

    @Override
    public final void loadAd(@NotNull String placementId) {
        AdSdkHelper.reportShouldShow(this.placementId, placementId, 1);
    }
}
