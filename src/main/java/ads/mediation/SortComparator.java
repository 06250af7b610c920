/*
 * One comparator class that covers three orderings, chosen by mode. Mode 0 sorts BidItems by
 * priority, highest first. Mode 1 and any unlisted mode sort them lowest first. Mode 2 sorts Pairs
 * by the config threshold of each pair's second BidItem, highest first. Elements must match the
 * mode, or the casts throw ClassCastException.
 */
package ads.mediation;

import ads.mediation.BidItem;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0:
                // Swapping the arguments gives descending order: for priorities 3 and 7, the
                // comparison runs as 7 against 3, so 7 sorts first.
                return ComparisonsKt.compareValues(((BidItem) second).priority, ((BidItem) first).priority);
            case 1:
                return ComparisonsKt.compareValues(((BidItem) first).priority, ((BidItem) second).priority);
            case 2:
                {
                    // Mode 2 compares Pairs by the threshold of the second element's BidItem,
                    // highest first. A missing config counts as 0.0.
                    AdConfig2 secondConfig = ((BidItem) ((Pair<?, ?>) second).getSecond()).adConfig;
                    Double secondThreshold = secondConfig != null ? secondConfig.threshold : 0.0;
                    AdConfig2 firstConfig = ((BidItem) ((Pair<?, ?>) first).getSecond()).adConfig;
                    return ComparisonsKt.compareValues(secondThreshold, firstConfig != null ? firstConfig.threshold : 0.0);
                }
            // Any mode other than 0, 1 or 2 sorts ascending, the same as mode 1.
            default:
                return ComparisonsKt.compareValues(((BidItem) first).priority, ((BidItem) second).priority);
        }
    }
}
