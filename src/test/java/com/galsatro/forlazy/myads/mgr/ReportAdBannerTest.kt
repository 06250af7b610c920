package com.galsatro.forlazy.myads.mgr

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import ads.mediation.AdLayer
import com.galsatro.forlazy.features.notification.controller.NotificationLandingDispatcher
import com.galsatro.forlazy.features.notification.controller.NotificationPendingIntents
import com.galsatro.forlazy.features.notification.controller.NotificationType
import com.galsatro.forlazy.features.notification.landing.NotificationWaterLandingDialog
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.features.recipe.module.ui.texts
import common.ObjectUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The banner: where a landing's ad place takes the better-priced of the native and the banner
 * (showReportAd), a loaded banner with no native against it is bound into the place.
 */
@RunWith(RobolectricTestRunner::class)
class ReportAdBannerTest {

    @Test
    fun theWaterLandingShowsTheLoadedBanner() {
        val server = AdLayer.serve("""[{"groupId": "", "weight": 1, "type": 1, "name": "banner", "adapterType": 2, "maxCount": 1,
            "ads": [{"unitId": "at_banner", "waterfallId": "w1", "source": 40102, "level": 26, "order": 1, "price": 1.0}]}]""", 1810, 1015)
        try {
            val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            val fm = screen.get().supportFragmentManager
            // A tapped water reminder's landing, placed as MainActivity hands the reminder's intent on.
            NotificationLandingDispatcher.showLandingAction(fm, Intent()
                .putExtra("landing_notification_id", NotificationPendingIntents.notificationIds[NotificationType.WATER]!!))
            val tag = NotificationWaterLandingDialog::class.java.simpleName
            idleUntil { fm.findFragmentByTag(tag)?.view != null }
            // The banner load the start asks for (AdShowManager.initAds), here while the app is open.
            AdRefreshScheduler.rewardState.load(true, ObjectUtil())
            idleUntil { AdRefreshScheduler.rewardState.getLoadedInfo() != null }

            // The landing looks at its ad place again each time it comes back to the front.
            AdShowManager.getInstance().lastRequestTime = 0
            screen.pause().resume()
            val place = (fm.findFragmentByTag(tag) as NotificationWaterLandingDialog).binding!!.binders
            idleUntil { "Ad" in texts(place) }
            assertEquals(listOf("Ad"), texts(place))
            screen.pause().stop().destroy()
        } finally {
            AdLayer.stop(server)
        }
    }
}
