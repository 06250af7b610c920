/*
 * Comparator over BidItem prices, used for sorting bid lists. Both arguments are cast to BidItem,
 * so any other element type throws ClassCastException.
 */
package ads.mediation;

import ads.mediation.BidItem;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Order 0 sorts by descending score, any other order by ascending score
public final class PriceSorter implements Comparator {
    public final int order;

    public PriceSorter(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                // The arguments are swapped to reverse the order: prices 1.5 and 2.0 sort as 2.0,
                // then 1.5.
                return ComparisonsKt.compareValues(((BidItem) obj2).price, ((BidItem) obj).price);
            case 1:
            default:
                return ComparisonsKt.compareValues(((BidItem) obj).price, ((BidItem) obj2).price);
        }
    }
}
