package com.galsatro.forlazy.features.recipe.module.repository

import com.common.android.coroutinehttp.lib.Api
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import family.UrlKeys
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/**
 * The recipe updates that checkRecipeUpdate and PlanUpdateCoroutine ask for, through the app's
 * RecipeApi against the backend stand-in: only rows newer than the sent version come back, read
 * into the app's recipe and meal plan models.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeApiTest {
    private val server = BackendServer()
    private lateinit var api: RecipeApi

    @Before
    fun start() {
        server.start()
        System.setProperty("forlazy.server", server.url())
        val holder = Api<RecipeApi>()
        Api.init(holder, RuntimeEnvironment.getApplication(), AppUrlConfig().getUrl(UrlKeys.ON_LINE_URL), RecipeApi::class.java, null, {})
        api = holder.reqApi!!
    }

    @After
    fun stop() {
        System.clearProperty("forlazy.server")
        server.stop()
    }

    @Test
    fun updatesHoldOnlyWhatIsNewerThanTheStoredVersion() = runBlocking {
        val recipes = api.fetchRecipeIncremental(mapOf("version" to "3")).data
        assertEquals(listOf(502L, 503L), recipes.map { it.recipe_id })
        assertEquals(2, recipes[0].foods.size)
        assertEquals(0, api.fetchRecipeIncremental(mapOf("version" to "6")).data.size)

        val plan = api.fetchPlanIncremental(mapOf("version" to "0")).data.single()
        assertEquals("r1", plan.pid)
        assertEquals(listOf(3, 2), plan.rls.map { it.rps.size })
        assertEquals(0, api.fetchPlanIncremental(mapOf("version" to "3")).data.size)
    }
}
