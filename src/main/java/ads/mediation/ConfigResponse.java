/*
 * Gson model for a config reply that extends AdConfigData with two lists. The JSON key "ph" fills
 * primaryList with AdSlotConfig entries, and "pi" fills secondaryList with PagedResponse entries.
 * toString returns an empty string.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ConfigResponse extends AdConfigData {
   @SerializedName("ph")
   @NotNull
   private List<AdSlotConfig> primaryList;
   @SerializedName("pi")
   @NotNull
   private List<PagedResponse> secondaryList;

   @Override
   @NotNull
   public final String toString() {
      return "";
   }

   @NotNull
   public final List<AdSlotConfig> getPrimaryList() {
      return this.primaryList;
   }

   @NotNull
   public final List<PagedResponse> getSecondaryList() {
      return this.secondaryList;
   }
}
