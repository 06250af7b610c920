/*
 * Gson model extending AdConfigData with two lists of PagedResponse, read from the JSON keys "pk"
 * and "pl" and exposed through getters; toString returns an empty string.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PlacementResponse extends AdConfigData {
    @SerializedName("pk")
    @NotNull
    private List<PagedResponse> pkPlacements;
    @SerializedName("pl")
    @NotNull
    private List<PagedResponse> plPlacements;

    @NotNull
    public final List<PagedResponse> getPkPlacements() {
        return pkPlacements;
    }

    @NotNull
    public final List<PagedResponse> getPlPlacements() {
        return plPlacements;
    }

    @Override
    @NotNull
    public final String toString() {
        return "";
    }
}
