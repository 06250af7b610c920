/*
 * Gson model of the mediation strategy configuration. The top-level response holds a
 * StrategyConfig, which holds bidding settings (placement rule, price floors, networks), ad groups
 * with per-unit settings, and level entries. Gson builds these classes through their no-argument
 * constructors, so a key missing from the JSON leaves its field at the initializer value, and the
 * defaults written here are what callers see. Lists and objects with no initializer stay null, and
 * their getters then return null.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ConfigResponse2 {
    @SerializedName("ix5q")
    private int status;

    /**
     * Shares the "q6ln" key with AdMeta, where it holds a BidResponse instead.
     */
    @SerializedName("q6ln")
    private StrategyConfig strategy;

    public final StrategyConfig getStrategy() {
        return strategy;
    }

    /**
     * Only an explicit false in the JSON turns this off.
     */
    @SerializedName("mbul")
    private boolean enabled = true;

    /**
     * Per-unit settings inside a GroupConfig. Absent keys give size 4, mode 2, ratio 0.0, an empty
     * unit name and 0 for the other numbers.
     */
    public static final class UnitSettings {
        @SerializedName("waqq")
        private String unitName = "";

        public final String getUnitName() {
            return this.unitName;
        }

        /**
         * Uses the same "d14r" key as LevelConfig.size and TrackingConfig's tracking type.
         */
        @SerializedName("d14r")
        private int size = 4;

        public final int getSize() {
            return this.size;
        }

        @SerializedName("n441")
        private int minLevel;

        public final int getMinLevel() {
            return this.minLevel;
        }

        @SerializedName("nwmj")
        private int maxLevel;

        public final int getMaxLevel() {
            return this.maxLevel;
        }

        @SerializedName("sh4b")
        private int delay;

        public final int getDelay() {
            return this.delay;
        }

        @SerializedName("frwy")
        private double ratio = 0.0;

        public final double getRatio() {
            return this.ratio;
        }

        /**
         * Same "aw8o" key as AdMeta's timeout.
         */
        @SerializedName("aw8o")
        private long timeout;

        public final long getTimeout() {
            return this.timeout;
        }

        @SerializedName("ohu1")
        private int mode = 2;

        public final int getMode() {
            return this.mode;
        }

        @SerializedName("fgxs")
        private int frequency;

        public final int getFrequency() {
            return this.frequency;
        }

        @SerializedName("p693")
        private int limit;

        public final int getLimit() {
            return this.limit;
        }

        @SerializedName("plms")
        private int weight;

        public final int getWeight() {
            return this.weight;
        }
    }

    /**
     * A network entry of a BiddingConfig. Its id key "l2dx" is also used by PriceFloor and
     * GroupConfig for different fields.
     */
    public static final class NetworkItem {
        @SerializedName("l2dx")
        private int networkId;

        public final int getNetworkId() {
            return this.networkId;
        }

        @SerializedName("wjj2")
        private String networkName = "";

        public final String getNetworkName() {
            return this.networkName;
        }
    }

    /**
     * Level entry of a StrategyConfig. A missing size is 4 and a missing label is empty.
     */
    public static final class LevelConfig {
        @SerializedName("dyzh")
        private String label = "";

        public final String getLabel() {
            return this.label;
        }

        @SerializedName("d14r")
        private int size = 4;

        public final int getSize() {
            return this.size;
        }
    }

    /**
     * Bidding section. When keys are absent, the multiplier is 1.0, the mode is 1 and the bid
     * limit is 0. The placement rule, floors and networks stay null, so callers must check them.
     */
    public static final class BiddingConfig {
        @SerializedName("oj3z")
        private PlacementRule placementRule;

        public final PlacementRule getPlacementRule() {
            return this.placementRule;
        }

        @SerializedName("qecy")
        private List<PriceFloor> floors;

        public final List<PriceFloor> getFloors() {
            return this.floors;
        }

        @SerializedName("tqjw")
        private List<NetworkItem> networks;

        public final List<NetworkItem> getNetworks() {
            return this.networks;
        }

        @SerializedName("gcop")
        private int bidLimit;

        public final int getBidLimit() {
            return this.bidLimit;
        }

        @SerializedName("cy3s")
        private double bidMultiplier = 1.0;

        public final double getBidMultiplier() {
            return this.bidMultiplier;
        }

        @SerializedName("z3pu")
        private int bidMode = 1;

        public final int getBidMode() {
            return this.bidMode;
        }

        @SerializedName("lai1")
        private double minBid = -1.0;
    }

    /**
     * Price floor. The -1 defaults let a reader tell a missing floor id or price apart from one
     * sent as 0.
     */
    public static final class PriceFloor {
        @SerializedName("l2dx")
        private int floorId = -1;

        public final int getFloorId() {
            return this.floorId;
        }

        @SerializedName("jsv7")
        private String floorName = "";

        public final String getFloorName() {
            return this.floorName;
        }

        @SerializedName("kjqt")
        private double floorPrice = -1.0;

        public final double getFloorPrice() {
            return this.floorPrice;
        }

        @SerializedName("r0cl")
        private double ceilPrice = -1.0;

        @SerializedName("r94g")
        private double step = -1.0;
    }

    /**
     * Placement rule of the bidding section. Level is -1 when absent, and placement and the
     * network name list stay null.
     */
    public static final class PlacementRule {
        @SerializedName("v9te")
        private String placement;

        public final String getPlacement() {
            return this.placement;
        }

        @SerializedName("bcva")
        private int level = -1;

        public final int getLevel() {
            return this.level;
        }

        @SerializedName("ri05")
        private List<String> networks;

        public final List<String> getNetworks() {
            return this.networks;
        }
    }

    /**
     * Ad group. When keys are absent there are 2 ads, sort order 2, group index 0 and an empty
     * name, and the units list is null.
     */
    public static final class GroupConfig {
        @SerializedName("jlxh")
        private String groupName = "";

        public final String getGroupName() {
            return this.groupName;
        }

        @SerializedName("f33h")
        private int groupIndex;

        public final int getGroupIndex() {
            return this.groupIndex;
        }

        @SerializedName("uhte")
        private int adCount = 2;

        public final int getAdCount() {
            return this.adCount;
        }

        /**
         * Read from "l2dx", the key that holds networkId and floorId in the other classes.
         */
        @SerializedName("l2dx")
        private int sortOrder = 2;

        public final int getSortOrder() {
            return this.sortOrder;
        }

        @SerializedName("zzz9")
        private List<UnitSettings> units;

        public final List<UnitSettings> getUnits() {
            return this.units;
        }
    }

    /**
     * Root of the strategy. Each of its three members is null when its key is absent.
     */
    public static final class StrategyConfig {
        @SerializedName("y4y0")
        private BiddingConfig bidding;

        public final BiddingConfig getBidding() {
            return this.bidding;
        }

        @SerializedName("e07p")
        private List<GroupConfig> groups;

        public final List<GroupConfig> getGroups() {
            return this.groups;
        }

        @SerializedName("s0g0")
        private List<LevelConfig> levels;

        public final List<LevelConfig> getLevels() {
            return this.levels;
        }
    }
}
