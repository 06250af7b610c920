package hilt;

/**
 * Implemented by a screen that hands out its own component.
 */
public interface GeneratedComponentManager {
    Object getGeneratedComponent();
}
