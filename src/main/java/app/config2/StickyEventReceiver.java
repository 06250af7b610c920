package app.config2;

/**
 * Posted on the event bus under its class name when the train home is to show its guide dialog
 * (the train home's sticky observer opens it while the guide preference is on). Carries nothing.
 */
public final class StickyEventReceiver {
}
