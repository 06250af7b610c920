/*
 * A callback whose two hooks default to no-ops, so an implementer overrides only the ones it
 * needs.
 */
package analytics.report;

public interface TrackingCallback {
    default void onResult(boolean success) {}
    default void onComplete() {}
}
