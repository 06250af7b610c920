/*
 * Gson model of a paged list: "pc" fills the page count and "pd" the item list, both read through
 * getters. toString returns an empty string.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PagedResponse {

    @SerializedName("pc")
    private int pageCount;

    @SerializedName("pd")
    @NotNull
    private List<PageItem> pageItems;

    @NotNull
    public final List<PageItem> getPageItems() {
        return this.pageItems;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    @Override
    @NotNull
    public final String toString() {
        return "";
    }
}
