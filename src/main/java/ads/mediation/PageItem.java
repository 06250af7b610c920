package ads.mediation;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a page in the placement config ("pd" of PagedResponse, "pj" of ConfigResponse3), as
 * Gson reads it.
 */
public final class PageItem {
    /** The field this step of the path reads (AdSdkHelper.resolvePath). */
    @SerializedName("pe")
    public String name;
}
