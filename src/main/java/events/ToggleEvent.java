package events;

/**
 * Posted on the flow bus under this class's name; a disabled toggle closes the report's weight and
 * date sheets (ReportInputCallback).
 */
public final class ToggleEvent {
    public boolean enabled;
}
