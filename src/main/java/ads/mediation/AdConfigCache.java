/*
 * Keeps a rolling average price per source id, first in a static in-memory map and behind it in
 * key-value storage as JSON under a prefixed key. getPrice looks in memory, then in storage, and
 * otherwise creates and persists an empty average. addSample updates an average and writes it back
 * at once. Nothing is read or persisted while no application context is available.
 */
package ads.mediation;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class AdConfigCache {
    /**
     * Raw map from source id to RollingPriceAverage. It is a plain HashMap, so concurrent first
     * lookups of the same id can each create an entry.
     */
    public static final HashMap memoryCache = new HashMap();

    public static RollingPriceAverage loadFromStorage(String sourceId) {
        // With no context, this returns null and the save is skipped, so getPrice keeps a fresh
        // average in memory only.
        if (AppContextHolder.getContext() == null) {
            return null;
        } else {
            try {
                KvStorage storage = KvStorage.INSTANCE;
                // The key is the fixed prefix followed by the source id; a null id yields the
                // prefix plus "null".
                String key = "fj0BKHLH" + (sourceId);
                String jsonString = KvStorage.getString(key);
                // A missing value becomes an empty string, for which Gson returns null, so the
                // caller builds a fresh average instead.
                String jsonToDeserialize = jsonString == null ? "" : jsonString;
                return GsonHolder.GSON.fromJson(jsonToDeserialize, RollingPriceAverage.class);
            } catch (Exception e) {
                e.printStackTrace();
                KvStorage storage = KvStorage.INSTANCE;
                String key = "fj0BKHLH" + (sourceId);
                String defaultText = "";
                KvStorage.putString(key, defaultText);

                return null;
            }
        }
    }

    public static void saveToStorage(String sourceId, RollingPriceAverage average) {
        if (AppContextHolder.getContext() == null) {
            return;
        }

        KvStorage storage = KvStorage.INSTANCE;
        String key = "fj0BKHLH" + sourceId;
        String jsonString = GsonHolder.GSON.toJson(average);
        KvStorage.putString(key, jsonString);
    }

    public static double getPrice(@NotNull String sourceId) {
        HashMap store = memoryCache;
        RollingPriceAverage average = (RollingPriceAverage) store.get(sourceId);
        if (average == null) {
            average = loadFromStorage(sourceId);
            // When storage has nothing, the new average is persisted immediately so later loads
            // find it.
            if (average == null) {
                average = new RollingPriceAverage(sourceId);
                saveToStorage(sourceId, average);
            }
            store.put(sourceId, average);
        }

        // A newly created average reports 0.0 until addSample is called on it.
        return average.getAverage();
    }

    // Average of the last six price samples, persisted per source id.
    public static final class RollingPriceAverage {
        /**
         * The source id; it is reused as the storage key suffix whenever addSample saves.
         */
        @SerializedName("EMAsNp9T")
        @NotNull
        private final String key;
        @SerializedName("EDiN1UvW")
        @NotNull
        private final ArrayList<Double> samples;
        @SerializedName("a_41Vy3l")
        private double average;
        @SerializedName("B54GnAyEi")
        private int sampleIndex;

        /**
         * Starts with no samples, an average of 0.0 and index 0.
         */
        public RollingPriceAverage(@NotNull String key) {
            this.key = key;
            this.samples = new ArrayList<>();
        }

        public final double getAverage() {
            return this.average;
        }

        public final double addSample(double newSample) {
            // sampleIndex counts every sample ever added, and modulo 6 picks the slot to overwrite
            // once the list holds six. For example, the seventh sample (index 6) replaces slot 0
            // and the eighth replaces slot 1.
            int nextIndex = this.sampleIndex++ % 6;
            if (this.samples.size() < 6) {
                this.samples.add(newSample);
            } else {
                this.samples.set(nextIndex, newSample);
            }

            double sum = 0.0;

            for (Object oSample : this.samples) {
                Double sample = (Double) oSample;
                sum = sum + sample;
            }

            // Divides by the current count, so samples 1, 2 and 3 give 2.0. The list cannot be
            // empty here because a sample was just added.
            this.average = sum / this.samples.size();
            // Each new sample rewrites the persisted JSON for this key.
            saveToStorage(this.key, this);
            return this.average;
        }
    }
}
