/*
 * Sorts two unrelated item types with one raw Comparator, picked by the mode given at
 * construction. Mode 0 sorts EntityWeightDayInfo by month, descending. Every other mode sorts
 * TrainPlanModel by planOrder, ascending.
 */
package com.galsatro.forlazy.features.report.activity;

import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo;
import com.galsatro.forlazy.features.train.model.TrainPlanModel;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            // Year is not compared, so the same month in different years ties. For example, a =
            // month 3 and b = month 7 gives compareValues(7, 3) > 0, so 7 sorts first.
            case 0:
                // Weight entries by month, latest month first
                return ComparisonsKt.compareValues(((EntityWeightDayInfo) b).month, ((EntityWeightDayInfo) a).month);
            default:
                // Items in these modes must be TrainPlanModel, or the cast throws
                // ClassCastException.
                TrainPlanModel currentPlan = (TrainPlanModel) a;
                TrainPlanModel otherPlan = (TrainPlanModel) b;
                return ComparisonsKt.compareValues(currentPlan.planOrder, otherPlan.planOrder);
        }
    }
}
