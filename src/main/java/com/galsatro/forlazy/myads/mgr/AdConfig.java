/*
 * Static placement tables: a map from placement id to a timeout value, and four fixed id lists
 * named priority, secondary, standard and enabled. All of them are built once in the static
 * initializer. isEnabled gets its answer from AdUnitConfig.hasValidUnit rather than from these
 * tables.
 */
package com.galsatro.forlazy.myads.mgr;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class AdConfig {
    @NotNull
    public static final AdConfig INSTANCE = new AdConfig();
    @NotNull
    public static final Map<Integer, Integer> timeoutByPlacement;
    @NotNull
    public static final List<Integer> priorityIds;
    @NotNull
    public static final List<Integer> secondaryIds;
    @NotNull
    public static final List<Integer> standardIds;
    @NotNull
    public static final List<Integer> enabledIds;

    static {
        // Nine entries, and each lookup by id gives one of 120000, 180000 or 60000. For example,
        // 1109 gives 180000, 1313 gives 60000, and an id that is not listed gives null.
        Pair[] pairs = new Pair[9];
        pairs[0] = new Pair<>(1221, 120000);
        pairs[1] = new Pair<>(1701, 120000);
        pairs[2] = new Pair<>(1222, 120000);
        pairs[3] = new Pair<>(1706, 120000);
        pairs[4] = new Pair<>(1113, 120000);
        pairs[5] = new Pair<>(1109, 180000);
        pairs[6] = new Pair<>(1313, 60000);
        pairs[7] = new Pair<>(1315, 60000);
        pairs[8] = new Pair<>(1223, 120000);
        timeoutByPlacement = MapsKt.mapOf(pairs);
        priorityIds = CollectionsKt.listOf(new Integer[]{
            1213, 1303, 1909, 1906, 1910, 1912
        });
        secondaryIds = CollectionsKt.listOf(new Integer[]{
            1217, 1219
        });
        standardIds = CollectionsKt.listOf(new Integer[]{
            1003, 1211, 1111, 1112, 1311, 1308, 1702, 1225, 1913, 1903, 1215, 1201, 1803, 1806, 1808, 1801
        });
        enabledIds = CollectionsKt.listOf(new Integer[]{
            1009, 1220, 1221, 1222, 1212, 1315, 1223, 1209, 1210, 1109, 1113, 1301, 1310, 1303, 1213,
            1313, 1309, 1315, 1111, 1702, 1701, 1706, 1802, 1805, 1807, 1909, 1906, 1910, 1912, 1908, 1907
        });
    }

    /** Whether the ad place shows ads: its unit is listed in the ad rule config (AdUnitConfig). */
    public static boolean isEnabled(int placementId) {
        // The answer comes only from AdUnitConfig, so editing the lists above does not change what
        // this returns.
        return AdUnitConfig.INSTANCE.hasValidUnit(placementId);
    }
}
