package com.galsatro.forlazy.myads.event

import analytics.EventLogger
import analytics.report.EventReporter
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ads.NativeAdCallback
import app.ads.request.NativeAdRequest

/**
 * Listener of a banner (or native) ad that a request shows straight into [container]: once the ad
 * is there, the placeholder goes and the show is reported; clicks and revenue are reported as for
 * the native templates.
 */
class BannerAdWrapper @JvmOverloads constructor(
    val activity: Activity,
    val container: ViewGroup,
    val request: NativeAdRequest,
    placementId: String,
    val placeholder: View?,
    val needMonitor: Boolean = false
) : NativeAdCallback() {

    init {
        unitId = placementId
    }

    override fun load(placement: String) {
        container.removeView(placeholder)
        if (placement == "1219" || placement == "1217") {
            EventReporter.AdPlacement.Banner.show(placement)
            EventLogger.logBehavior("sum_bannerad_show", placement)
        } else {
            EventReporter.AdPlacement.Native.show(placement)
            EventLogger.logBehavior("sum_nativead_show", placement)
        }
    }
}
