package app.config2;

/**
 * Posted on the event bus under its class name after the follow page saves the user's recent
 * action, just before RefreshEvent. Carries nothing.
 */
public final class ConfigChangedEvent {
}
