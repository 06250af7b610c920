/*
 * Tracks the IAB TCF consent string in the default shared preferences and turns it into Firebase
 * Analytics consent settings. monitorUmp registers a TcStringChangeListener and a lifecycle
 * observer on the activity, and both lead to applyConsent. applyConsent reads the string on the IO
 * dispatcher, decodes it and sets all four consent types to a single status. The listener is
 * removed after the first change of the string or when the activity is destroyed, whichever comes
 * first.
 */
package com.galsatro.forlazy.myads.ump

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.iabtcf.decoder.TCString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galsatro.forlazy.base.tooler.PrefsHolder
import analytics.EventLogger

object UmpMonitor {

    @JvmField
    var umpStatus = PrefsHolder.getPrefs().getInt("k_a_i_ump", 0)
    @JvmField
    var umpEnabled = umpStatus == 1

    @SuppressLint("MissingPermission")
    fun monitorUmp(context: FragmentActivity, callback: (() -> Unit)? = null) {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        val onTcStringReady: () -> Unit = {
            CoroutineScope(Dispatchers.Main).launch { applyConsent(context, callback, prefs) }
        }

        // The reference is filled after construction because the listener needs a handle to itself
        // in order to unregister.
        val listenerRef = Ref.ObjectRef<SharedPreferences.OnSharedPreferenceChangeListener?>()
        val listener = TcStringChangeListener(onTcStringReady, prefs, listenerRef)
        listenerRef.element = listener

        prefs.registerOnSharedPreferenceChangeListener(listener)

        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Applies a TC string that is already stored, if any
                onTcStringReady()
                super.onCreate(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                prefs.unregisterOnSharedPreferenceChangeListener(listenerRef.element)
                ConsentManager.consentInProgress = false
            }
        }
        context.lifecycle.addObserver(lifecycleObserver)
    }

    private suspend fun readTcString(
        prefs: SharedPreferences,
        iabKey: String,
    ): String? = withContext(Dispatchers.IO) {
        prefs.getString(iabKey, "")
    }

    suspend fun applyConsent(
        context: FragmentActivity,
        callback: (() -> Unit)? = null,
        prefs: SharedPreferences
    ) {
        val tcString = readTcString(prefs, iabKey = "IABTCF_TCString")
        // A missing key yields the empty default, so the call ends with no consent set, no event
        // logged and no callback.
        if (tcString == "") return
        try {
            // Consent counts as given only when purpose 1 has consent and vendor ID 755 has
            // consent. For example, purpose 1 granted but vendor 755 absent gives DENIED for all
            // four consent types.
            val adUserData =
                TCString.decode(tcString).purposesConsent.contains(1) && TCString.decode(tcString).vendorConsent.contains(755)
            val granted =
                TCString.decode(tcString).vendorLegitimateInterest.contains(755)

            val adStorage = if(adUserData) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
            val analyticStorage = adStorage
            val adPer = adStorage
            val adUser = adStorage
            FirebaseAnalytics.getInstance(context).setConsent(
                mapOf(
                    FirebaseAnalytics.ConsentType.AD_STORAGE to adStorage,
                    FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to analyticStorage,
                    FirebaseAnalytics.ConsentType.AD_USER_DATA to adUser,
                    FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to adPer
                )
            )
            if(adUserData == true) EventLogger.logBehavior("ump_click_allow", null) else EventLogger.logBehavior("ump_click_notallow", null)
            callback?.invoke()
        } catch(e: Exception){
            e.printStackTrace()
        }
    }
}
