package ads.mediation;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PriceDescComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are passed in swapped order, which reverses the order ComparisonsKt.a gives.
        return ComparisonsKt.compareValues((Double) obj2, (Double) obj);
    }
}
