package generated;

/**
 * Implemented by the application: hands out the application-level component.
 */
public interface ComponentOwner {
    Object getComponent();
}
