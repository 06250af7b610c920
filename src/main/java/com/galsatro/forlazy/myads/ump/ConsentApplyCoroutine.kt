package com.galsatro.forlazy.myads.ump

import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity

/**
 * The consent step that follows a new TC string (UmpMonitor.applyConsent), as a dispatcher starts
 * it; [key] is the preference it is read from, "IABTCF_TCString" as UmpMonitor reads it.
 */
class ConsentApplyCoroutine(
    val activity: FragmentActivity,
    val callback: () -> Unit,
    val prefs: SharedPreferences,
    val key: String
) {
    suspend fun invoke() = UmpMonitor.applyConsent(activity, callback, prefs)
}
