/*
 * Gson model that holds one list of AdConfig.ConfigEntry under a serialized field name. The
 * constructor's ArrayList is stored as given, without a copy.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListResponse {

    @SerializedName("yb98")
    @NotNull
    private final List<AdConfig.ConfigEntry> items;

    public ListResponse(@NotNull ArrayList items) {
        this.items = items;
    }
}
