package callback;

/**
 * A tab page that its host can scroll back to the top (ScrollToTopAction for the discover page).
 */
public interface ScrollToTopCallback {
    void scrollToTop();

    void onReset();
}
