package injection;

/**
 * Called once when the activity is created, to assign its injected fields.
 */
public interface ActivityInjector {
    void inject();
}
