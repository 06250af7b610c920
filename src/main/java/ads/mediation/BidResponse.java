/*
 * Gson model of a bid response that exposes the bid config ("bid") and the currency ("cur").
 * "bidid" and "exja" are filled but have no getter, and toString returns an empty string.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class BidResponse {
    @SerializedName("bid")
    private AdConfigBean bid;

    @SerializedName("bidid")
    private String bidId;

    @SerializedName("cur")
    private String currency;

    @SerializedName("exja")
    private String extraId;

    public final AdConfigBean getBid() {
        return this.bid;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    @NotNull
    public final String toString() {
        return "";
    }
}
