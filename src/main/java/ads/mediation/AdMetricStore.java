/*
 * Keeps one PriceBuckets per key in a static in-memory map and mirrors each entry to key-value
 * storage as JSON, under a fixed prefix followed by the key. Each record method fetches or creates
 * the key's buckets, updates them and saves them at once. restore reads stored JSON back into the
 * map. Saving and restoring do nothing while AppContextHolder has no context, so updates then live
 * only in memory.
 */
package ads.mediation;


import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class AdMetricStore {

    /**
     * Maps each key to its buckets and is filled by getOrCreate and restore. Every caller of these
     * static methods shares it.
     */
    public static final HashMap cache = new HashMap();

    public static final void save(String str, PriceBuckets priceBuckets) {
        if (AppContextHolder.getContext() != null) {
            KvStorage kvStorage = KvStorage.INSTANCE;
            kvStorage.putString("B412BlD9H" + str, GsonHolder.GSON.toJson(priceBuckets));
        }
    }

    public static final PriceBuckets getOrCreate(String str) {
        PriceBuckets buckets;
        if (cache.containsKey(str)) {
            buckets = (PriceBuckets) cache.get(str);
        } else {
            buckets = new PriceBuckets(str);
            cache.put(str, buckets);
        }
        return buckets;
    }

    /**
     * recordSum, recordMax and recordMin route the value to recordShow, recordFailure and
     * recordClick respectively. Any throwable is printed and swallowed, so a failed save still
     * leaves the in-memory update in place.
     */
    public static final void recordSum(double d, @NotNull String str) {
        try {
            PriceBuckets buckets = getOrCreate(str);
            if (buckets != null) {
                buckets.recordShow(d);
                save(str, buckets);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static final void recordMax(double d, @NotNull String str) {
        try {
            PriceBuckets buckets = getOrCreate(str);
            if (buckets != null) {
                buckets.recordFailure(d);
                save(str, buckets);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static final void recordMin(double d, @NotNull String str) {
        try {
            PriceBuckets buckets = getOrCreate(str);
            if (buckets != null) {
                buckets.recordClick(d);
                save(str, buckets);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static final void restore(@NotNull String str) {
        String string;
        PriceBuckets buckets = null;
        if (AppContextHolder.getContext() != null) {
            KvStorage kvStorage = KvStorage.INSTANCE;
            StringBuilder sb = new StringBuilder();
            sb.append("B412BlD9H");
            sb.append(str);
            string = KvStorage.getString(sb.toString());
            // A missing stored entry becomes an empty string. Gson returns null for empty input,
            // so the map keeps whatever it already held.
            if (string == null) {
                string = "";
            }
            buckets = GsonHolder.GSON.fromJson(string, PriceBuckets.class);
        }
        // Restored buckets replace any entry already cached for the key.
        if (buckets != null) {
            cache.put(str, buckets);
        }
    }
}
