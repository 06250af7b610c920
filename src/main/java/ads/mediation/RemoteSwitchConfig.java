/*
 * Gson-mapped remote switch that stays enabled unless the JSON turns it off, with an optional
 * fallback item list.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

public final class RemoteSwitchConfig {
    @SerializedName("ix5q")
    private int retryLimit = 0;

    /**
     * The initializers apply when a key is missing, because Gson uses the implicit no-arg
     * constructor.
     */
    @SerializedName("mbul")
    private boolean enabled = true;

    @SerializedName("q6ln")
    private ItemListResponse fallback = null;

    public final ItemListResponse getFallback() {
        return this.fallback;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
