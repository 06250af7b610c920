/*
 * Gson model that maps the JSON key "yb98" to a list of TrackingConfig. The no-arg constructor
 * leaves items null, so getItems returns null when the key is absent.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemListResponse {

    @SerializedName(value = "yb98")
    private final List<TrackingConfig> items;

    public ItemListResponse(ArrayList arrayList) {
        this.items = arrayList;
    }

    public final List<TrackingConfig> getItems() {
        return this.items;
    }

    public ItemListResponse() {
        items = null;
    }

    @Override
    @NotNull
    public final String toString() {
        return "";
    }

}
