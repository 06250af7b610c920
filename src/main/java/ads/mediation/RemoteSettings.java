/*
 * Gson model for remote settings read from the keys "meft", "mbul" and "mbo4". Only the "mbo4"
 * list of AdMeta items has a getter, and toString returns an empty string.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RemoteSettings {
   @SerializedName("meft")
   private int fillCount;
   @SerializedName("mbul")
   private int bulkCount;
   @SerializedName("mbo4")
   private List<AdMeta> items;

   @Override
   @NotNull
   public final String toString() {
      return "";
   }

   public final List<AdMeta> getItems() {
      return this.items;
   }
}
