package ads.mediation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import ads.mediation.BidItem;

public final class PriorityComparator implements Comparator {
    public final int kind;

    public PriorityComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // kind 0 orders BidItems by price, highest first. kind 1 orders cached bids (BidCacheEntry) by priority,
        // highest first. Any other value orders BidItems by price, lowest first.
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(Double.valueOf(((BidItem) obj2).price), Double.valueOf(((BidItem) obj).price));
            case 1:
                return ComparisonsKt.compareValues(((BidCacheEntry) obj2).getPriority(), ((BidCacheEntry) obj).getPriority());
            default:
                return ComparisonsKt.compareValues(Double.valueOf(((BidItem) obj).price), Double.valueOf(((BidItem) obj2).price));
        }
    }
}
