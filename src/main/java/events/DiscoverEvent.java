package events;

/**
 * Posted on the flow bus under this class's name; a failed load closes the discover list screens
 * (BindingAction kinds 3 and 4).
 */
public final class DiscoverEvent {
    public boolean success;
}
