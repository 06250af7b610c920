package app.bridge;

/**
 * Joins a value, a separator and another value into one string (join). An instance is the list
 * check the JSON resolvers keep by kind (Defaults.listValidator).
 */
public final class FixedSizeMap {
    public final int kind;

    public FixedSizeMap(int kind) {
        this.kind = kind;
    }

    public static String join(Object first, Object separator, Object second) {
        return String.valueOf(first) + separator + second;
    }
}
