/*
 * Gson model of a remote API reply, binding a RemoteSettings payload, an int code, a token string,
 * a success flag and a message to serialized field names; only the payload has a getter.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class ApiResponse {

    @SerializedName("q6ln")
    private RemoteSettings data;

    @SerializedName("code")
    private int errorCode;

    @SerializedName("jsv7")
    private String token;

    @SerializedName("mbul")
    private boolean success;

    @SerializedName("ks57")
    private String message;

    public final RemoteSettings getData() {
        return this.data;
    }

    @Override
    @NotNull
    public final String toString() {
        return "";
    }
}
