/*
 * Binds the shared request logic to a PagInitTask loader built from the placement id, adding no
 * members.
 */
package app.ads.request;

import ads.mediation.AdLoadController2;
import ads.mediation.PagInitTask;

import org.jetbrains.annotations.NotNull;

public final class BannerRequest extends AdRequest2<PagInitTask, AdLoadController2> {
    public BannerRequest(@NotNull String placementId) {
        super(new PagInitTask(placementId));
    }
}
