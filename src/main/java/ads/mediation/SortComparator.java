package ads.mediation;

import ads.model.AdInfo2;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * One comparator for several orders, chosen by mode. Unknown modes sort like mode 1.
 */
public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0:
                // Mode 0 sorts by priority, highest first. Mode 1 sorts lowest first.
                return ComparisonsKt.compareValues(((AdInfo2) second).priority, ((AdInfo2) first).priority);
            case 1:
                return ComparisonsKt.compareValues(((AdInfo2) first).priority, ((AdInfo2) second).priority);
            case 2:
                {
                    // Mode 2 compares Pairs by the threshold of the second element's AdInfo2,
                    // highest first. A missing config counts as 0.0.
                    AdConfig2 secondConfig = ((AdInfo2) ((Pair<?, ?>) second).getSecond()).config;
                    Double secondThreshold = secondConfig != null ? secondConfig.threshold : 0.0;
                    AdConfig2 firstConfig = ((AdInfo2) ((Pair<?, ?>) first).getSecond()).config;
                    return ComparisonsKt.compareValues(secondThreshold, firstConfig != null ? firstConfig.threshold : 0.0);
                }
            default:
                return ComparisonsKt.compareValues(((AdInfo2) first).priority, ((AdInfo2) second).priority);
        }
    }
}
