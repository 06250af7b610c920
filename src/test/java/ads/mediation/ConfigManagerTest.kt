package ads.mediation

import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ad config: fetched from the ad host's config API and kept; a later start reads what was kept. */
@RunWith(RobolectricTestRunner::class)
class ConfigManagerTest {

    private class Waiting : ConfigManager.Callback {
        var ran = false
        override fun run() { ran = true }
    }

    @Test
    fun theConfigIsFetchedAndKeptAndALaterStartReadsWhatWasKept() {
        val app = RuntimeEnvironment.getApplication()
        val server = AdLayer.serve("""[{"groupId": "", "weight": 1, "type": 2, "name": "interstitial", "adapterType": 2, "maxCount": 1,
            "ads": [{"unitId": "at_inter", "waterfallId": "w1", "source": 40103, "level": 26, "order": 1, "price": 2.5}]}]""")
        try {
            // Each start makes its config manager (AdShowManager.init); a load waits for its config.
            val first = ConfigManager()
            val load = Waiting()
            first.fetch(app, load)
            idleUntil { load.ran }
            assertTrue(server.received.any { it.path == "/shell/dinit" })
            assertEquals(listOf("at_inter"), first.placements[""]!!.items!!.map { it.adUnitId })

            // The next start, with the server out of reach, has its config at once from what was kept.
            server.stop()
            val later = ConfigManager()
            val laterLoad = Waiting()
            later.fetch(app, laterLoad)
            assertTrue(laterLoad.ran)
            val source = later.placements[""]!!.items!!.single()
            assertEquals("at_inter", source.adUnitId)
            assertEquals(26, source.platformId)
            assertEquals(2.5, source.price, 0.0)
        } finally {
            AdLayer.stop(server)
        }
    }
}
