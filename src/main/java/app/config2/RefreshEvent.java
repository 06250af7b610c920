package app.config2;

/**
 * Posted on the event bus under its class name when the home screens are to reload their plans
 * and records (after a notification's answer, a saved workout or profile, ...). Carries nothing.
 */
public final class RefreshEvent {
}
