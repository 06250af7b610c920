/*
 * Keeps a fixed two-way table between three Config constants and the ints 0 to 2, filled once in
 * the static initializer.
 */
package priority;

import transport.Config;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Maps {@link Config} values to integers and back.
 */
public final class PriorityMapping {

    public static final SparseArray<Config> priorityByValue = new SparseArray<>();
    public static final HashMap<Config, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Config.DEFAULT, 0);
        valueByPriority.put(Config.VERY_LOW, 1);

        valueByPriority.put(Config.HIGHEST, 2);
        // The reverse table is built from the forward one, so the two stay exact inverses; HashMap
        // key order is arbitrary, and SparseArray.append falls back to an ordered insert when a
        // key is not the largest.
        for (Config config : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(config), config);
        }
    }

    public static int priorityToValue(@NonNull Config priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    @NonNull
    public static Config valueToPriority(int value) {
        // E.g. 2 gives HIGHEST, while 3 or -1 throws IllegalArgumentException.
        Config priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
