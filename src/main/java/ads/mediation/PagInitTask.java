/*
 * Loader bound to SourceFactory.instance and EventTypes.eventE. Its loadAd loads nothing itself;
 * it forwards the placement id, the given unit id and 5 to AdSdkHelper.reportShouldShow.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class PagInitTask extends AbstractAdLoader<AdLoadController2> {

    public PagInitTask() {
        this("");
    }

    public PagInitTask(@NotNull String ad_unit_id) {
        super(ad_unit_id, SourceFactory.instance, EventTypes.eventE);
    }

    @Override
    public final void loadAd(@NotNull String ad_unit_id_new) {
        AdSdkHelper.reportShouldShow(placementId, ad_unit_id_new, 5);
    }
}
