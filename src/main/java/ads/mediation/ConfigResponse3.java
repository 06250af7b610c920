/*
 * Gson model extending AdConfigData. It holds three lists under short JSON keys: two lists of
 * PagedResponse and one list of PageItem groups. Gson fills the private fields by reflection, and
 * the getters return the lists as stored.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ConfigResponse3 extends AdConfigData {
    @SerializedName("pk")
    @NotNull
    private List<PagedResponse> primarySources;

    @SerializedName("pl")
    @NotNull
    private List<PagedResponse> backupSources;

    @SerializedName("pj")
    @NotNull
    private List<List<PageItem>> sourceGroups;

    @NotNull
    public final List<PagedResponse> getPrimarySources() {
        return primarySources;
    }

    @NotNull
    public final List<PagedResponse> getBackupSources() {
        return backupSources;
    }

    @NotNull
    public final List<List<PageItem>> getSourceGroups() {
        return sourceGroups;
    }

    @Override
    @NotNull
    public final String toString() {
        return "";
    }
}
