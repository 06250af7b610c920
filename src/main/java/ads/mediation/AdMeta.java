/*
 * Gson model of ad metadata bound to short JSON keys. Only the strategy info and the timeout have
 * getters. The "q6ln" and "aw8o" keys also appear in ConfigResponse2.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class AdMeta {
    @SerializedName("v762")
    private int version;

    @SerializedName("kmxa")
    private int loadType;

    @SerializedName("hp8t")
    private int retryCount;

    @SerializedName("q6ln")
    private BidResponse strategyInfo;

    public final BidResponse getStrategyInfo() {
        return this.strategyInfo;
    }

    @SerializedName("aw8o")
    private long timeout;

    public final long getTimeout() {
        return this.timeout;
    }

    @Override
    @NotNull
    public final String toString() {
        return "";
    }
}
