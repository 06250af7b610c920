package ads.mediation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.mgr.AdRefreshScheduler
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.tradplus.ads.open.TradPlusSdk
import common.ObjectUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The interstitial's mediation (the bidding worker, adapter type 2): the sources of TradPlus and
 * AnyThink load side by side, the show takes the best-priced fill, and a network with no fill leaves
 * the show to the next one.
 */
@RunWith(RobolectricTestRunner::class)
class MediationTest {

    private val events = ArrayList<String>()
    private val listener = object : AdLifecycleListener {
        override fun onAdShown() { events.add("shown") }
        override fun onAdClosed() { events.add("closed") }
        override fun onAdReset() { events.add("reset") }
    }

    @Suppress("UNCHECKED_CAST")
    private fun cached() = EventTypes.eventC.getList("") as List<AdController>

    /** Shows the interstitial of place 1009 once the screen interval has passed; the impression it logged. */
    private fun show(activity: FragmentActivity): Bundle {
        events.clear()
        AdShowManager.getInstance().lastRequestTime = 0
        Thread.sleep(600)
        AdShowManager.getInstance().showInterstitial(1009, activity, listener)
        idleUntil { "closed" in events }
        assertEquals(listOf("shown", "closed"), events)
        return FirebaseAnalytics.getInstance(activity).events.last { it.name == "ad_impression" }.params
    }

    @Test
    fun theBestPricedFillIsShownAndANetworkWithoutFillLeavesItToTheNext() {
        TradPlusSdk.failToFill = true
        val server = AdLayer.serve("""[{"groupId": "", "weight": 1, "type": 2, "name": "interstitial", "adapterType": 2, "maxCount": 1,
            "ads": [{"unitId": "tp_inter", "waterfallId": "w1", "source": 40103, "level": 22, "order": 1, "price": 4.0},
                    {"unitId": "at_inter", "waterfallId": "w2", "source": 40103, "level": 26, "order": 2, "price": 2.0}]}]""", 1009)
        try {
            val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            val activity = screen.get()
            // The load the start asks for (AdShowManager.initAds, which the process's first screen passed).
            AdRefreshScheduler.interstitialState.load(true, ObjectUtil())
            // Until the load round has ended: a load asked for meanwhile is dropped.
            idleUntil { cached().any { it.adRequest.platformId == 26 } && !(AdapterFactory.DEFAULT.loaders[""] as BidLoader<*>).loadingFlag.get() }
            // AnyThink's fill stands at the price its network reported.
            assertEquals(1.0, AdRefreshScheduler.interstitialState.getLoadedInfo()!!.price, 0.0)
            TradPlusSdk.failToFill = false
            var impression = show(activity)
            assertEquals("topon", impression.getString("ad_source"))
            assertEquals("at_inter", impression.getString("ad_unit_name"))

            // The show has the placement filled again, now by both networks, the better price first.
            idleUntil { cached().any { it.adRequest.platformId == 22 } && cached().any { it.adRequest.platformId == 26 } }
            assertEquals(listOf(22, 26), cached().map { it.adRequest.platformId })
            val best = AdRefreshScheduler.interstitialState.getLoadedInfo()!!
            assertEquals(22, best.platformId)
            assertEquals(4.0, best.price, 0.0)
            impression = show(activity)
            assertEquals("tradplus", impression.getString("ad_source"))
            assertEquals("tp_inter", impression.getString("ad_unit_name"))
            screen.pause().stop().destroy()
        } finally {
            TradPlusSdk.failToFill = false
            AdLayer.stop(server)
        }
    }
}
