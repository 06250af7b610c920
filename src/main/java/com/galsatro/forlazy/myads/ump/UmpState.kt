package com.galsatro.forlazy.myads.ump

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Whether a consent request or form is in progress (ConsentManager sets it, the form's dismissal
 * clears it).
 */
object UmpState {
    @JvmStatic
    var busy = false
}

/**
 * The consent information of the UMP SDK for the activity that asks.
 */
class Config(activity: Activity?) {
    val consentInfo: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity!!)
}
