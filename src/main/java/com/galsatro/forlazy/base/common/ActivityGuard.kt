package com.galsatro.forlazy.base.common

import android.content.Intent

/**
 * Marks the screen's intent before the app sends the user out to the system settings, so the
 * screen can tell on its return that it was left for the settings.
 */
object ActivityGuard {
    const val KEY_EXTERNAL_JUMP = "external_jump"

    @JvmStatic
    fun enterAndCheckPermissions(intent: Intent?) {
        intent?.putExtra(KEY_EXTERNAL_JUMP, true)
    }

    /** The settings rows' name for [enterAndCheckPermissions]. */
    @JvmStatic
    fun mark(intent: Intent?) = enterAndCheckPermissions(intent)
}
