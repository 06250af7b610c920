/*
 * Gson-mapped config record holding a retry count, a list of integer ids, a timestamp and a token
 * under the short JSON keys "pm" to "pp".
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdConfigData {

    @SerializedName("pm")
    private int retryCount = 0;

    @SerializedName("pn")
    private List<Integer> ids = null;

    @SerializedName("po")
    private long timestamp = 0;

    @SerializedName("pp")
    private String token = null;

    public final String getToken() {
        return this.token;
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    /**
     * The list reference is stored as given, so later changes by the caller show through getIds.
     */
    public final void setIds(List<Integer> list) {
        this.ids = list;
    }

    public final List<Integer> getIds() {
        return this.ids;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
