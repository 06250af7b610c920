/*
 * Static table of 56 pairs built with Kotlin's mapOf, each key mapped to a slightly larger value.
 * Keys step down by 30 from 580 to 280, by 20 to 200, by 10 to 100, and then by 5, 4, 3, 2 and 1
 * down to 1.0. The gap from key to value shrinks as keys get smaller: from 15 (580 to 595) down to
 * 0.5 (1.0 to 1.5).
 */
package ads.mediation;

import kotlin.Pair;

public final class SizeRangeTable {
    /**
     * Typed as Object, so callers must cast it to a map of Double to Double. mapOf keeps insertion
     * order, so iteration runs from the largest key down. All keys are distinct, so no pair
     * overwrites another; for example, key 95.0 maps to 97.5.
     */
    public static final Object ranges = kotlin.collections.MapsKt.mapOf(
            new Pair<>(580.0, 595.0),
            new Pair<>(550.0, 565.0),
            new Pair<>(520.0, 535.0),
            new Pair<>(490.0, 505.0),
            new Pair<>(460.0, 475.0),
            new Pair<>(430.0, 445.0),
            new Pair<>(400.0, 415.0),
            new Pair<>(370.0, 385.0),
            new Pair<>(340.0, 355.0),
            new Pair<>(310.0, 325.0),
            new Pair<>(280.0, 295.0),
            new Pair<>(260.0, 270.0),
            new Pair<>(240.0, 250.0),
            new Pair<>(220.0, 230.0),
            new Pair<>(200.0, 210.0),
            new Pair<>(190.0, 195.0),
            new Pair<>(180.0, 185.0),
            new Pair<>(170.0, 175.0),
            new Pair<>(160.0, 165.0),
            new Pair<>(150.0, 155.0),
            new Pair<>(140.0, 145.0),
            new Pair<>(130.0, 135.0),
            new Pair<>(120.0, 125.0),
            new Pair<>(110.0, 115.0),
            new Pair<>(100.0, 105.0),
            new Pair<>(95.0, 97.5),
            new Pair<>(90.0, 92.5),
            new Pair<>(85.0, 87.5),
            new Pair<>(80.0, 82.5),
            new Pair<>(75.0, 77.5),
            new Pair<>(70.0, 72.5),
            new Pair<>(65.0, 67.5),
            new Pair<>(60.0, 62.5),
            new Pair<>(55.0, 57.5),
            new Pair<>(50.0, 52.5),
            new Pair<>(46.0, 48.0),
            new Pair<>(42.0, 44.0),
            new Pair<>(38.0, 40.0),
            new Pair<>(34.0, 36.0),
            new Pair<>(30.0, 32.0),
            new Pair<>(27.0, 28.5),
            new Pair<>(24.0, 25.5),
            new Pair<>(21.0, 22.5),
            new Pair<>(18.0, 19.5),
            new Pair<>(16.0, 17.0),
            new Pair<>(14.0, 15.0),
            new Pair<>(12.0, 13.0),
            new Pair<>(10.0, 11.0),
            new Pair<>(8.0, 9.0),
            new Pair<>(7.0, 7.5),
            new Pair<>(6.0, 6.5),
            new Pair<>(5.0, 5.5),
            new Pair<>(4.0, 4.5),
            new Pair<>(3.0, 3.5),
            new Pair<>(2.0, 2.5),
            new Pair<>(1.0, 1.5)
    );
}
