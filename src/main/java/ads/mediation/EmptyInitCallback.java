/*
 * Init callback that ignores both success and error, for callers that need no init result.
 */
package ads.mediation;

public final class EmptyInitCallback implements AdInitCallback {
    @Override
    public final void onInitError(String str) {
    }

    @Override
    public final void onInitSuccess() {
    }
}
