package generated;

/**
 * Marks the component classes that the program builds for itself.
 */
public interface GeneratedMarker {
}
