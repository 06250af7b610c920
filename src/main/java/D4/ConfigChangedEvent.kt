package D4

/**
 * Posted on the common bus by Ktx at start and on every network change; initialized tells
 * whether the device is connected.
 */
class ConfigChangedEvent(val initialized: Boolean)
