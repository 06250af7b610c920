/*
 * Holds current and total nutrition amounts as floats and turns them into whole numbers and a
 * percentage for display.
 */
package com.galsatro.forlazy.features.recipe.module.entity;

public class NutrionProgressModel {
    public float current;
    public float total;

    public NutrionProgressModel(float current, float total) {
        this.current = current;
        this.total = total;
    }


    public int getIntCurrentValue() {
        return Math.round(current);
    }


    public int getIntTotalValue() {
        // Total rounds up while current rounds to nearest, so 12.1 shows as 13 here but as 12 from
        // getIntCurrentValue.
        return (int) Math.ceil(total);
    }


    public int getProgress() {
        // A zero total yields 0 instead of dividing by zero; 45 of 60 gives 75.
        if (total == 0) return 0;
        return Math.round((current / total) * 100);
    }

}
