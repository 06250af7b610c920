/*
 * Holds a configuration read by Gson: a top-level object with one settings block and a list of
 * entries. Each field is bound to a short JSON key through @SerializedName, so the wire names
 * differ from the Java names. ConfigEntry and ConfigSettings are plain data holders, filled either
 * by Gson reflection or through their setters. Only the entry list has a getter here.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AdConfig {

    /**
     * Settings block; it stays null when the JSON lacks its key, because Gson leaves absent fields
     * at their Java default.
     */
    @SerializedName("najr")
    private ConfigSettings settings;

    /**
     * Entry list; it may be null when absent from the JSON. getEntries hands it out without
     * copying, so callers share and can change the same list.
     */
    @SerializedName("yp2j")
    private List<ConfigEntry> entries;

    public final List<ConfigEntry> getEntries() {
        return entries;
    }

    /**
     * One config row. Its keys can repeat keys used in ConfigSettings without clashing, because
     * Gson maps each class on its own.
     */
    public static final class ConfigEntry {
        @SerializedName("j2ps")
        private int count;

        @SerializedName("aw8o")
        private long timestamp;

        @SerializedName("ugkp")
        private int priority;

        @SerializedName("vbf9")
        private String name;

        /**
         * Boxed Double, so a missing JSON value stays null instead of becoming 0.0; setWeight
         * autoboxes its primitive argument.
         */
        @SerializedName("bccv")
        private Double weight;

        /**
         * Starts as an empty string, so it is non-null after construction even when the JSON omits
         * its key.
         */
        @NotNull
        @SerializedName("ci76")
        private String note = "";

        @SerializedName("z7eq")
        private String url;

        public final void setNote(@NotNull String note) {
            this.note = note;
        }

        public final void setPriority(int priority) {
            this.priority = priority;
        }

        public final void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final void setCount(int count) {
            this.count = count;
        }

        public final void setWeight(double weight) {
            this.weight = weight;
        }

        @Override
        @NotNull
        public final String toString() {
            return "";
        }
    }

    /**
     * Settings block of scalar fields; its int and long fields read as 0 when their keys are
     * missing from the JSON.
     */
    public static final class ConfigSettings {
        @SerializedName("rumr")
        private String title;

        @SerializedName("yf68")
        private String hint;

        @SerializedName("ghs0")
        private String tag;

        @SerializedName("cxlm")
        private String host;

        @SerializedName("bod1")
        private String source;

        @SerializedName("rawa")
        private String path;

        @SerializedName("phqp")
        private String mode;

        @SerializedName("fgey")
        private String format;

        @SerializedName("suh3")
        private int flag;

        @SerializedName("ugkp")
        private int retryCount;

        @SerializedName("j2ps")
        private int batchSize;

        @SerializedName("hh0j")
        private String token;

        @SerializedName("jlxh")
        private String kind;

        @SerializedName("uhbs")
        private int rank;

        @SerializedName("mm6j")
        private long startMs;

        @SerializedName("knbx")
        private long endMs;

        @SerializedName("zoog")
        private int level;

        public final void setMode(String mode) {
            this.mode = mode;
        }

        public final void setTag(String tag) {
            this.tag = tag;
        }

        public final void setFormat(String format) {
            this.format = format;
        }

        public final void setHint(String hint) {
            this.hint = hint;
        }

        public final void setPath(String path) {
            this.path = path;
        }

        public final void setHost(String host) {
            this.host = host;
        }

        public final void setSource(String source) {
            this.source = source;
        }

        public final void setRank(int rank) {
            this.rank = rank;
        }

        public final void setToken(String token) {
            this.token = token;
        }

        public final void setRetryCount(int count) {
            this.retryCount = count;
        }

        public final void setLevel(int level) {
            this.level = level;
        }

        public final void setBatchSize(int batchSize) {
            this.batchSize = batchSize;
        }

        /**
         * Sets flag back to 0, the same value it has when the JSON omits its key; no setter here
         * assigns any other value.
         */
        public final void resetFlag() {
            flag = 0;
        }

        @Override
        @NotNull
        public final String toString() {
            return "";
        }
    }

    public final void setSettings(ConfigSettings s) {
        settings = s;
    }

    /**
     * Takes a raw ArrayList and stores it directly as the entry list, so later changes to the
     * passed list show through getEntries.
     */
    public final void setEntries(ArrayList entries) {
        this.entries = entries;
    }

    @Override
    @NotNull
    public final String toString() {
        return "";
    }
}
