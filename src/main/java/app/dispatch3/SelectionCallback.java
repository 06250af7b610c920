/*
 * Receives a picker sheet's confirmed numbers and label, or its cancellation.
 */
package app.dispatch3;

public interface SelectionCallback {
    void onSelected(int year, int month, int day, String fixedTag);

    void onCancelled();
}
