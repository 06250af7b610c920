package event

/**
 * App-wide events on the bus's Common channel, keyed by this class's name: a configuration change
 * and a change of the user's avatar (the blogger page reloads its avatar on either).
 */
sealed class AppEvent {
    object ConfigChangeEvent : AppEvent()

    class AvatarChangeEvent : AppEvent()
}
