package crypto.fips

/**
 * Hooks that the app's other parts (the home-screen widgets) set to hear of changes.
 */
class Lock2 {
    companion object {
        /** Runs after a weight record is saved. */
        @JvmField
        var callback: (() -> Unit)? = null

        /** Runs after a home-screen widget opened the app. */
        @JvmField
        var widgetClickCallback: (() -> Unit)? = null

        /** Runs after the day's water intake changed. */
        @JvmField
        var onIntakeChanged: (() -> Unit)? = null

        /** Runs after the user's profile was saved. */
        @JvmField
        var onUserInfoChanged: (() -> Unit)? = null

        /** Runs when the plan intro's quit-dialog event came a second time (DelayedCallbackCoroutine). */
        @JvmField
        var unlockAction: (() -> Unit)? = null
    }
}
