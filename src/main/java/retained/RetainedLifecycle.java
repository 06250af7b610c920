package retained;

/**
 * Lifecycle of the components that outlive a configuration change of their activity.
 */
public interface RetainedLifecycle {
}
