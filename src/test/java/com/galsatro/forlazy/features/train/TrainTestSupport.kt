package com.galsatro.forlazy.features.train

import ads.ProviderFunction
import ads.mediation.ServiceFactory
import api.DiscoverService
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.util.UrlUtils
import com.galsatro.forlazy.features.train.db.TrainDatabase
import com.galsatro.forlazy.features.train.model.TrainActionI18NModel
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.repository.InitDataCoroutine
import com.galsatro.forlazy.features.train.repository.TrainLocalDBApi
import com.galsatro.forlazy.features.train.repository.TrainPlanMapper
import json.JsonConverter
import kotlinx.coroutines.Dispatchers
import workout.plan.PlanList
import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.features.train.repository.api.TrainApiSingletons
import com.galsatro.forlazy.features.train.repository.api.TrainingPlanApi
import com.galsatro.forlazy.framework.network.ApiServiceHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

/**
 * The train service is built once a process (its base URL read on first use), so a test that
 * serves it points the built service at its own server, through the app's own builders.
 */
fun pointTrainApiAtServer() {
    fun reset(lazy: Any, value: Any?) {
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
    }
    reset(TrainApiSingletons.netServiceLazy, ServiceFactory(12).invoke())
    reset(TrainApiSingletons.localDbLazy, ProviderFunction(10).invoke())
    // The plan details it answered are kept for the process; an earlier test's server answered those.
    val details = TrainingPlanApi.PlanRepository.javaClass.getDeclaredField("detailMemoryCache").apply { isAccessible = true }
    (details.get(TrainingPlanApi.PlanRepository) as MutableMap<*, *>).clear()
}

/**
 * A fresh backend stand-in as the app's server for one test, started once the start's own jobs are
 * done, with the app's services pointed at it; afterwards the next test's app starts its own.
 */
class AppBackend : ExternalResource() {
    val server = BackendServer()

    override fun before() {
        awaitStartJobs()
        server.start()
        System.setProperty("forlazy.server", server.url())
        // The services are set up once per process; point them at this test's server.
        pointTrainApiAtServer()
        DiscoverService.configure(DiscoverService.api)
        ApiServiceHolder.setup(ApiServiceHolder.client)
    }

    override fun after() {
        System.clearProperty("forlazy.server")
        server.stop()
    }
}

/**
 * Waits for the start's own jobs (the train plan preload among them), and for the updates that an
 * earlier test's home screen left running in the app scope, so they don't race the test.
 */
fun awaitStartJobs() = runBlocking {
    withTimeoutOrNull(20_000) {
        for (scope in listOf(CoroutineScopes.scope, CoroutineScopes.appScope)) scope.coroutineContext[Job]!!.children.forEach { it.join() }
    }
}

/** Idles the main looper until [done] holds (IO runs on real threads), at most ~10 s. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

private const val PLAN_JSON = """
    {"pid": "p9", "pn": "Sofa Squats", "pd": "Up and down.", "bgi": "/fitness/plan/p9.png", "sx": 2,
     "lv": 2, "kcl": 3, "ord": 4, "ver": 7, "ptst": "legs",
     "als": [{"day": 1, "acts": [{"aid": 101, "cl": 30}, {"aid": 102, "cl": 40}]},
             {"day": 2, "acts": [{"aid": 103, "cl": 20}]}]}
"""

/** An action's texts in the app's language as the train database keeps them (its name, equipment and video). */
private fun actionTexts(id: String, name: String, equipment: String) = TrainActionI18NModel().apply {
    actionId = id
    langCode = UrlUtils.getBaseUrl()
    videoUrl = name
    calories = 0.5
    intros = listOf(TrainActionI18NModel.IntroItem(id.toInt()).apply { title = equipment })
    steps = listOf(PlanList.Video().apply { videoUrl = UrlUtils.resolveUrl("/fitness/video/$id.mp4"); videoLowUrl = videoUrl })
}

/**
 * A two-day plan (day 1: Jumping Jacks on a mat, Wall Sit at a wall; day 2: Push-ups) in the train
 * database, handed to the home tab the way the start's preload does.
 */
fun storeTwoDayPlan(): TrainPlanModel = runBlocking(Dispatchers.IO) {
    TrainDatabase.getInstance().clearAllTables()
    val plan = TrainPlanMapper.toTrainPlanModel(TrainPlanMapper.instance, JsonConverter.fromJson(PLAN_JSON, PlanList.Plan::class.java)!!)
    TrainLocalDBApi.planDao().insertPlans(listOf(plan))
    TrainLocalDBApi.dayDao().insertDays(plan.days)
    TrainLocalDBApi.actionIntroDao().insertAll(listOf(
        actionTexts("101", "Jumping Jacks", "Mat"), actionTexts("102", "Wall Sit", "Wall"), actionTexts("103", "Push-ups", "Mat")))
    InitDataCoroutine()()
    plan
}

/** The texts shown under [view]. */
fun textsIn(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
    else -> emptyList()
}
