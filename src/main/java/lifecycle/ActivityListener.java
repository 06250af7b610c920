package lifecycle;

/**
 * Told by ActivityTracker when the app's session starts (the first started activity) and when it
 * ends (no activity started after a pause).
 */
public interface ActivityListener {
    void onForeground();

    void onBackground();
}
