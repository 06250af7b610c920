package com.galsatro.forlazy.myads.mgr

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.android.controller.ActivityController

/**
 * Leaving a focus area's plan page shows the interstitial of place 1113 and closes the page once the
 * ad is closed; left again within the place's interval, the page closes with no ad.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialPlaceTest {

    private val screens = ArrayList<ActivityController<out FragmentActivity>>()

    private fun leave(tab: FragmentActivity): DiscoverSinglePlanActivity {
        Thread.sleep(600)
        val page = Robolectric.buildActivity(DiscoverSinglePlanActivity::class.java,
            Intent(tab, DiscoverSinglePlanActivity::class.java).putExtra("planType", 2)).setup().also { screens.add(it) }.get()
        val toolbar: ViewGroup = page.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        idleUntil { page.isFinishing }
        return page
    }

    private fun impressions(tab: FragmentActivity) =
        FirebaseAnalytics.getInstance(tab).events.filter { it.name == "ad_impression" }.map { it.params.getString("ad_unit_name") }

    @Test
    fun leavingAFocusAreaShowsTheInterstitialOnlyOnceItsIntervalHasPassed() {
        val server = AdLayer.serve("""[{"groupId": "", "weight": 1, "type": 2, "name": "interstitial", "adapterType": 2, "maxCount": 1,
            "ads": [{"unitId": "at_leave", "waterfallId": "w1", "source": 40103, "level": 26, "order": 1, "price": 2.0}]}]""", 1113)
        try {
            val tab = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens.add(it) }.get()
            // The load the start asks for (AdShowManager.initAds, which the process's first screen passed).
            AdRefreshScheduler.interstitialState.load(true, ObjectUtil())
            @Suppress("UNCHECKED_CAST")
            idleUntil { (EventTypes.eventC.getList("") as List<AdController>).isNotEmpty() && !(AdapterFactory.DEFAULT.loaders[""] as BidLoader<*>).loadingFlag.get() }
            val before = impressions(tab)

            AdShowManager.getInstance().lastRequestTime = 0
            leave(tab)
            assertEquals(before + "at_leave", impressions(tab))

            // The page is left again right away: the ad just closed, so none is shown.
            leave(tab)
            assertEquals(before + "at_leave", impressions(tab))
        } finally {
            screens.forEach { it.pause().stop().destroy() }
            AdLayer.stop(server)
        }
    }
}
