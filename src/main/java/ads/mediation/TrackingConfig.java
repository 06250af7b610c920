/*
 * Gson model of tracking data: a list of integer ids, a type, a token and a timestamp. The ids,
 * token and timestamp can be replaced through setters. The type is final and has no setter, so any
 * value it holds comes from deserialization. Every field starts as null or 0.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TrackingConfig {
    @SerializedName("qhye")
    private List<Integer> ids = null;

    @SerializedName("d14r")
    private final Integer trackingType = null;

    @SerializedName("tisy")
    private String token = null;

    @SerializedName("hlji")
    private long timestamp = 0L;

    public final Integer getTrackingType() {
        return this.trackingType;
    }

    public final List<Integer> getIds() {
        return this.ids;
    }

    public final void setIds(List<Integer> list) {
        this.ids = list;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String str) {
        this.token = str;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    @Override
    @NotNull
    public final String toString() {
        return "";
    }
}
