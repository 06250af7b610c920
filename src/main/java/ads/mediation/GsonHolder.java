/*
 * Holds a single shared Gson instance in a static field for callers to reuse.
 */
package ads.mediation;

import com.google.gson.Gson;

public final class GsonHolder {
   public static final Gson GSON = new Gson();
}
