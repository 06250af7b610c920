/*
 * Holds one ad source's configuration as Gson deserializes it, with each field bound to a short
 * serialized JSON key. The accessors read and write the fields directly and do no validation.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdConfigBean {
    @SerializedName("g1er")
    private String sourceId;

    /**
     * Stays 0.0 when the key is absent from the JSON, which is the value price lookups then see.
     */
    @SerializedName("ktm8")
    private double price;

    @SerializedName("cqmt")
    private String adType;

    @SerializedName("qfcb")
    private String network;

    /**
     * adUnitId and placementId have no accessors in this class, so only deserialization sets them.
     */
    @SerializedName("exja")
    private String adUnitId;

    @SerializedName("id7f")
    private String placementId;

    @SerializedName("y7s2")
    private String currency;

    @Nullable
    public final String getSourceId() {
        return this.sourceId;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setSourceId(@Nullable String sourceId) {
        this.sourceId = sourceId;
    }

    @Nullable
    public final String getAdType() {
        return this.adType;
    }

    public final void setAdType(@Nullable String adType) {
        this.adType = adType;
    }

    @Nullable
    public final String getNetwork() {
        return this.network;
    }

    public final void setNetwork(@Nullable String network) {
        this.network = network;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    public final void setCurrency(@Nullable String currency) {
        this.currency = currency;
    }

    public final double getPrice() {
        return this.price;
    }

    @Override
    @NotNull
    public final String toString() {
        return "";
    }
}
