/*
 * Receives the outcome of an SDK initialization: an error message, or success.
 */
package ads.mediation;

public interface AdInitCallback {
    void onInitError(String str);

    void onInitSuccess();
}
