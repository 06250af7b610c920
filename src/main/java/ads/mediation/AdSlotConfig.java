/*
 * Gson-mapped slot settings: the JSON keys "pa" and "pb" fill adUnitId and bidToken, which have no
 * setters and are only read through the getters.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class AdSlotConfig {

    @SerializedName("pa")
    @NotNull
    private String adUnitId;

    @SerializedName("pb")
    @NotNull
    private String bidToken;

    @NotNull
    public final String getAdUnitId() {
        return this.adUnitId;
    }

    @NotNull
    public final String getBidToken() {
        return this.bidToken;
    }

    @Override
    @NotNull
    public final String toString() {
        return "";
    }
}
