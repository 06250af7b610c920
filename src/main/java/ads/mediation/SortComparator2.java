/*
 * Picks one of three orderings by kind and casts both arguments to the type that ordering expects;
 * every kind above 1 uses the default. compareValues orders a null value before any non-null one.
 */
package ads.mediation;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final int kind;

    public SortComparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                // descending by price
                return ComparisonsKt.compareValues(((BidCacheEntry) arg2).getPrice(), ((BidCacheEntry) arg1).getPrice());
            }
            case 1: {
                // ascending by rank (the source's order in its group)
                return ComparisonsKt.compareValues(((BidItem) arg1).index, ((BidItem) arg2).index);
            }
            default: {
                // descending by price
                return ComparisonsKt.compareValues(((BidItem) arg2).price, ((BidItem) arg1).price);
            }
        }
    }
}
