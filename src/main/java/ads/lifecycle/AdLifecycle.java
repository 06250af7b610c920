package ads.lifecycle;

/**
 * A loaded ad as a show hands it back to its caller (AdController).
 */
public interface AdLifecycle {
}
