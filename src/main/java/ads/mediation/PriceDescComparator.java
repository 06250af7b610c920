package ads.mediation;

import java.util.Comparator;

public final class PriceDescComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are passed in swapped order, which reverses the order B7.b_2.a gives.
        return B7.b_2.a((Double) obj2, (Double) obj);
    }
}
