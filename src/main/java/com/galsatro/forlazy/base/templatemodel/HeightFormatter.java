/*
 * Turns a height in inches into feet-and-inches text, with the inches shown to one decimal place.
 */
package com.galsatro.forlazy.base.templatemodel;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class HeightFormatter {
    @NotNull
    public static String formatFeetInches(double heightInches) {
        // The cast truncates, so 70.5 gives 5 feet and 10.5 inches, printed as 5' 10.5''.
        int feet = (int) (heightInches / 12);
        double inches = heightInches - feet * 12;
        try {
            String quantityString = String.format(Locale.ENGLISH, "%.1f", inches);
            return feet + "' " + quantityString + "''";
        } catch (Exception unused) {
            return heightInches + "'";
        }
    }
}
