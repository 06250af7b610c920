/*
 * Waits for the IABTCF_TCString preference to change. It then runs the supplied action,
 * unregisters itself through the shared reference and clears ConsentManager.consentInProgress.
 */
package com.galsatro.forlazy.myads.ump

import android.content.SharedPreferences
import kotlin.jvm.internal.Ref

class TcStringChangeListener(
    private val onTcStringReady: () -> Unit,
    private val prefs: SharedPreferences,
    private val listenerRef: Ref.ObjectRef<SharedPreferences.OnSharedPreferenceChangeListener?>
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "IABTCF_TCString") {
            onTcStringReady()
            // The reference holds this same listener, set by its creator after construction, which
            // lets the listener remove itself.
            prefs.unregisterOnSharedPreferenceChangeListener(listenerRef.element)
            ConsentManager.consentInProgress = false
        }
    }
}
