/*
 * Progress helpers: a percentage rounded up with a minimum of 5, an mm:ss clock and that
 * percentage as text, plus the shared isAnimating flag.
 */
package app.ui.util;

import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class ProgressFormatUtils {

    public static boolean isAnimating = false;

    public static final int percentOf(int numerator, int denominator) {
        double num = (double) numerator;
        double den = denominator;
        double ratio = num / den;
        double hundred = 100;
        // 1/3 gives ceil(33.3) = 34, 0/10 gives 5, and there is no cap, so 3/2 gives 150.
        return Math.max((int) Math.ceil(ratio * hundred), 5);
    }


    @NotNull
    public static final String formatMinutesSeconds(int seconds) {
        // Minutes are not wrapped into hours: 3725 gives "62:05".
        String format = String.format(Locale.ENGLISH, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2));
        return format;
    }


    @NotNull
    public static final String formatPercentText(int n, int d) {
        if (d == 0) {
            throw new IllegalArgumentException("Denominator cannot be zero");
        }
        return percentOf(n, d) + "%";
    }
}
