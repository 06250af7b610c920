/*
 * Wraps a SortComparator and uses its result unless that result is 0. On a tie it orders by day,
 * descending, so within one month the latest day comes first.
 */
package com.galsatro.forlazy.features.report.activity;

import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TieBreakComparator<T> implements Comparator {
    public final SortComparator primaryComparator;

    public TieBreakComparator(SortComparator sortComparator) {
        this.primaryComparator = sortComparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        int compareValue = primaryComparator.compare(a, b);
        // The tie path casts both items to EntityWeightDayInfo, so the wrapped comparator must be
        // comparing those (mode 0). For example, month 5 day 3 against month 5 day 20 ties, then
        // compareValues(20, 3) > 0 puts day 20 first.
        if (compareValue != 0) {
            return compareValue;
        }
        // Same month: latest day first
        return ComparisonsKt.compareValues(Integer.valueOf(((EntityWeightDayInfo) b).day), Integer.valueOf(((EntityWeightDayInfo) a).day));
    }
}
