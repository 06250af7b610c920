package com.galsatro.forlazy.myads.mgr

import android.content.Intent
import android.widget.ImageButton
import ads.mediation.AdController
import ads.mediation.AdLayer
import ads.mediation.AdapterFactory
import ads.mediation.BidLoader
import ads.mediation.EventTypes
import com.galsatro.forlazy.features.discover.ui.DiscoverSinglePlanActivity
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.google.firebase.analytics.FirebaseAnalytics
import common.ObjectUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Leaving a focus area's plan page shows the interstitial of place 1113, and the page closes once it is closed. */
@RunWith(RobolectricTestRunner::class)
class InterstitialPlaceTest {

    @Test
    fun leavingAFocusAreaShowsTheInterstitialThenClosesThePage() {
        val server = AdLayer.serve("""[{"groupId": "", "weight": 1, "type": 2, "name": "interstitial", "adapterType": 2, "maxCount": 1,
            "ads": [{"unitId": "at_leave", "waterfallId": "w1", "source": 40103, "level": 26, "order": 1, "price": 2.0}]}]""", 1113)
        try {
            val app = RuntimeEnvironment.getApplication()
            val screen = Robolectric.buildActivity(DiscoverSinglePlanActivity::class.java,
                Intent(app, DiscoverSinglePlanActivity::class.java).putExtra("planType", 2)).setup()
            val page = screen.get()
            // The load the start asks for (AdShowManager.initAds), here while the page is open.
            AdRefreshScheduler.interstitialState.load(true, ObjectUtil())
            @Suppress("UNCHECKED_CAST")
            idleUntil { (EventTypes.eventC.getList("") as List<AdController>).isNotEmpty() && !(AdapterFactory.DEFAULT.loaders[""] as BidLoader<*>).loadingFlag.get() }
            val shown = FirebaseAnalytics.getInstance(app).events.count { it.name == "ad_impression" }

            AdShowManager.getInstance().lastRequestTime = 0
            Thread.sleep(600)
            val toolbar = page.binding.toolbar
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
            idleUntil { page.isFinishing }
            val impressions = FirebaseAnalytics.getInstance(app).events.filter { it.name == "ad_impression" }
            assertEquals(shown + 1, impressions.size)
            assertEquals("at_leave", impressions.last().params.getString("ad_unit_name"))
            screen.pause().stop().destroy()
        } finally {
            AdLayer.stop(server)
        }
    }
}
