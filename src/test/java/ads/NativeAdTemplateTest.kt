package ads

import ads.mediation.AdLayer
import app.ads.AdStyle
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.features.recipe.module.ui.texts
import com.galsatro.forlazy.myads.mgr.AdShowManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A native ad loaded through the mediation is bound into the app's template where a screen shows one. */
@RunWith(RobolectricTestRunner::class)
class NativeAdTemplateTest {

    @Test
    fun theLoadedNativeAdIsBoundIntoTheHomeRecipeTemplate() {
        val server = AdLayer.serve("""[{"groupId": "", "weight": 1, "type": 3, "name": "native", "adapterType": 2, "maxCount": 1,
            "ads": [{"unitId": "at_native", "waterfallId": "w1", "source": 40102, "level": 26, "order": 1, "price": 1.0}]}]""", 1311)
        try {
            val (screen, container) = AdLayer.screenWithLoadedNative()
            val activity = screen.get()

            // As the recipe home's ad row asks for it (RecipePlanAdapter).
            AdShowManager.getInstance().lastRequestTime = 0
            AdShowManager.getInstance().showNative(1311, container, activity, AdStyle.STYLE_HOME_RECIPE)
            idleUntil { "Sponsored" in texts(container) }
            assertTrue(texts(container).containsAll(listOf("Sponsored", "An ad", "Open")))
            screen.pause().stop().destroy()
        } finally {
            AdLayer.stop(server)
        }
    }
}
