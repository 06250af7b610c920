package com.galsatro.forlazy.fa.helper

/**
 * True from the start of the process until MainActivity has queued the home pager.
 */
object LaunchState {
    @JvmField
    var isLaunching = true

    /** False once the app was opened from a notification whose landing resets the start. */
    @JvmField
    var isNormalLaunch = true
}
