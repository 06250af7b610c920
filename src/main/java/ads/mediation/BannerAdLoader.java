package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class BannerAdLoader extends AbstractAdLoader<BannerAdItem> {
    public BannerAdLoader(@NotNull String placementId) {
        super(placementId, BannerFactory.INSTANCE, BannerDefaults.eventSink);
    }

    public BannerAdLoader() {
        this("");
    }

    @Override
    public final void loadAd(@NotNull String placementId) {
        // Only reports a should-show event for the placement; no request is sent here.
        AdSdkHelper.reportShouldShow(this.placementId, placementId, 1);
    }
}
