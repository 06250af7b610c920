/*
 * Gson-serialized record of the last ten outcomes, kept in a ring buffer. recordSuccess and
 * recordFailure write 1 or 0 into history and recompute successRate as the share of ones. They
 * also update lastShowTime: a failure stamps the current time and a success sets it to zero.
 * isHealthy needs a rate of at least 0.6 after at least four records.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ShowRateTracker {
    @SerializedName("GfOyR6uh")
    private int showIndex;
    @SerializedName("uX2QWWAZ")
    private double successRate;
    @SerializedName("JXYgHd6W")
    private long lastShowTime;
    @SerializedName("B6SGW7P0O")
    private double initialRate;
    @SerializedName("IhEkazgu")
    private final long windowMillis;
    @SerializedName("M1iePns8")
    private final int windowSize;
    @SerializedName("B_L99XNki")
    @NotNull
    private ArrayList<Integer> history;

    public ShowRateTracker(double d) {
        this.initialRate = d;
        this.windowMillis = 86400000L;
        this.windowSize = 10;
        this.history = new ArrayList();
    }

    public final boolean isHealthy() {
        return successRate >= 0.6d && showIndex >= 4;
    }

    public final boolean isWindowExpired() {
        // True once more than a day (86,400,000 ms) has passed since lastShowTime, so after a
        // success, which zeroes it, this is true.
        return System.currentTimeMillis() - lastShowTime > windowMillis;
    }

    public final double getSuccessRate() {
        return successRate;
    }

    public final void recordFailure() {
        // A Gson-built object whose JSON lacks the list can hold null here, so the list is
        // recreated before use.
        if (history == null) {
            this.history = new ArrayList();
        }
        lastShowTime = System.currentTimeMillis();
        // showIndex counts every record ever made, and the index modulo windowSize picks the slot
        // to overwrite once the list is full. Example: the 11th record (index 10) replaces slot 0;
        // with six ones among the ten, the rate becomes 0.6.
        int i = showIndex++;
        int i2 = i % windowSize;
        if (history.size() < windowSize) {
            history.add(0);
        } else {
            history.set(i2, 0);
        }
        double d = 0.0d;
        Iterator it = history.iterator();
        while (it.hasNext()) {
            if (((Number) it.next()).intValue() == 1) {
                d += 1.0d;
            }
        }
        // The list has at least one entry here, since one was just added or set, so the division
        // never divides by zero.
        successRate = d / ((double) history.size());
    }

    public final void recordSuccess() {
        if (history == null) {
            this.history = new ArrayList();
        }
        lastShowTime = 0;
        int i = showIndex++;
        int i2 = i % windowSize;
        if (history.size() < windowSize) {
            history.add(1);
        } else {
            history.set(i2, 1);
        }
        double d = 0.0d;
        Iterator it = history.iterator();
        while (it.hasNext()) {
            if (((Number) it.next()).intValue() == 1) {
                d += 1.0d;
            }
        }
        successRate = d / ((double) history.size());
    }
}
