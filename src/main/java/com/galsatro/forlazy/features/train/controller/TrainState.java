/*
 * Process-wide static state for the current training plan, the current day and its index, plus an
 * enabled flag that starts true.
 */
package com.galsatro.forlazy.features.train.controller;

import com.galsatro.forlazy.features.train.model.TrainDayModel;
import com.galsatro.forlazy.features.train.model.TrainPlanModel;

import org.jetbrains.annotations.NotNull;

public final class TrainState {
    @NotNull
    public static TrainPlanModel plan = new TrainPlanModel();
    @NotNull
    public static TrainDayModel day = new TrainDayModel();
    public static int dayIndex;
    public static boolean enabled = true;

    public static boolean hasNextDay() {
        // True while dayIndex is before the last entry of day.actions: with three actions, indices
        // 0 and 1 give true and 2 gives false.
        return dayIndex < day.actions.size() - 1;
    }

}
