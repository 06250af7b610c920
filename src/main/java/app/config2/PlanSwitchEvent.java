package app.config2;

/**
 * Posted on the event bus under its class name when the user switches to another plan; an open
 * plan intro closes on it. Carries nothing.
 */
public final class PlanSwitchEvent {
}
