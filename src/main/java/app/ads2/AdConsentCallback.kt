package app.ads2

import android.app.Activity
import app.crypto.AppUtil
import com.galsatro.forlazy.myads.ump.Config
import com.galsatro.forlazy.myads.ump.UmpState
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/**
 * Told when the consent form is dismissed (or the consent update failed): the request is over,
 * and where ads may still not be asked, the consent's answer is watched for (showConsentIfReady).
 */
class AdConsentCallback(
    val adUtils: AppUtil,
    val config: Config,
    val activity: Activity?
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        UmpState.busy = false
        if (!config.consentInfo.canRequestAds()) {
            adUtils.showConsentIfReady()
        }
    }
}
