/*
 * Starts the User Messaging Platform consent flow on the current top activity, and the useTcfForm
 * flag picks one of two paths. Both paths set UmpState.busy to true first. The flag is cleared
 * later by form dismissal, or at once if ConsentInformation already reports that ads can be
 * requested. The TCF path shows the form directly. The other path first refreshes consent
 * information and sends both the update's success and its failure into an AdConsentCallback.
 */
package com.galsatro.forlazy.myads.ump

import androidx.fragment.app.FragmentActivity
import app.ads2.AdConsentCallback
import app.crypto.AppUtil
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.delay

object ConsentManager {
    var useTcfForm = false
    var tcString = ""
    var consentInProgress = false

    suspend fun requestConsentForm() {
        // The 200 ms suspension comes before every check, so the top activity is read only after
        // the delay.
        delay(200)
        if (ActivityUtils.getTopActivity() == null) return
        if (consentInProgress) return
        // Only a FragmentActivity goes on to the form calls; any other activity ends the call
        // before UmpState.busy is set.
        if (ActivityUtils.getTopActivity() !is FragmentActivity) return
        if (useTcfForm) {
            val activity = ActivityUtils.getTopActivity()
            val adUtils = AppUtil()
            UmpState.busy = true
            val config = Config(activity)
            val onFormDismissed: (FormError?) -> Unit = {
                UmpState.busy = false
            }
            val consentInfo = config.consentInfo

            if (!consentInfo.canRequestAds()) {
                adUtils.showConsentIfReady()
            }
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity, onFormDismissed
            )
            // canRequestAds is read right after the form is requested, so busy is cleared here
            // only if consent already allows ads; otherwise the dismissal lambda clears it.
            if (consentInfo.canRequestAds()) {
                UmpState.busy = false
            }
        } else {
            val activity = ActivityUtils.getTopActivity()
            val adUtils = AppUtil()
            UmpState.busy = true
            val config = Config(activity)
            val callback = AdConsentCallback(adUtils, config, activity)
            val params: ConsentRequestParameters = ConsentRequestParameters.Builder().build()
            val successListener = ConsentInformation.OnConsentInfoUpdateSuccessListener {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback)
            }
            val errorListener = ConsentInformation.OnConsentInfoUpdateFailureListener { formError ->
                callback.onConsentFormDismissed(formError)
            }
            val consentInfo = config.consentInfo
            // The update is asynchronous: on success the form is shown if required, and a failure
            // is handed to the callback as a dismissal carrying that error.
            consentInfo.requestConsentInfoUpdate(
                activity,
                params,
                successListener,
                errorListener
            )
            if (consentInfo.canRequestAds()) {
                UmpState.busy = false
            }
        }
    }
}
