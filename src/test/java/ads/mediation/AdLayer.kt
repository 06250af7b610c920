package ads.mediation

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.galsatro.forlazy.base.common.entity.AdUnitItem
import com.galsatro.forlazy.base.common.entity.AdUnitResp
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.features.train.awaitStartJobs
import com.galsatro.forlazy.myads.mgr.AdRefreshScheduler
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.AdUnitConfig
import com.google.gson.Gson
import common.ObjectUtil
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The ad layer as the app's start leaves it (AdShowManager.init), fed an ad config of the test's own
 * from a fresh backend stand-in. The app's ad requests all ask for placement "" (the first commit
 * names them so), so the test's strategy group is "".
 */
internal object AdLayer {

    /**
     * Serves [groups] (the strategy's groups, JSON) as the ad config and drops the cached one; the ad
     * rules (/adRule/search) turn on the app's ad places [units], as AdUnitConfig has them from now.
     * With no [groups], serves the backend stand-in's own data (stubs/server/data).
     */
    fun serve(groups: String?, vararg units: Int): server.BackendServer {
        // The start's own jobs (its ad-rule fetch among them) would otherwise set the units after the test's.
        awaitStartJobs()
        // The start hook (InitCallback, once the visitor is registered) starts the layer once a process.
        AdShowManager.getInstance().init()
        // A unit an earlier test loaded counts as loaded on its network until shown (a second load is
        // refused as ERROR_LOAD_TWICE_ERROR), while stop() dropped its ad from the cache.
        (AdProviderRegistry.instance.getProvider(26) as AnyThinkAdapter).networkIds.clear()
        (AdProviderRegistry.instance.getProvider(22) as TradPlusInitializer).placements.clear()
        val server = if (groups == null) server.BackendServer() else server.BackendServer(ownData(groups, units))
        server.start()
        System.setProperty("forlazy.server", server.url())
        // The networks' app ids come in the config's encrypted commands, which stay undecoded: the test hands them.
        AppContextHolder.keyConfig = KeyConfig("tp-app")
        AppContextHolder.config = AdIdentifiers("at-app", "at-key", "")
        KvStorage.putString("data0", "")
        AppContextHolder.configManager.placements.clear()
        return server
    }

    /** A copy of the stand-in's data with [groups] as its ad config and [units] as its one ad rule. */
    private fun ownData(groups: String, units: IntArray): java.nio.file.Path {
        val dir = Files.createTempDirectory("adconfig")
        val data = Paths.get("stubs/server/data").toAbsolutePath()
        Files.list(data).use { files -> files.forEach { Files.createSymbolicLink(dir.resolve(it.fileName), it) } }
        Files.delete(dir.resolve("adconfig.json"))
        Files.delete(dir.resolve("adrules.json"))
        val items = units.map { AdUnitItem(it, "unit-$it") }
        Files.writeString(dir.resolve("adrules.json"), """[{"min_day": 0, "max_day": 100000, "units": ${Gson().toJson(items)}}]""")
        AdUnitConfig.adUnitResp = AdUnitResp(items)
        AdUnitConfig.initAdUnits()
        Files.writeString(dir.resolve("adconfig.json"), """{"strategy": {"groups": $groups, "commands": [],
            "settings": {"strategyWeight": 1.0, "slots": [], "showLimit": 0, "clickLimit": 0, "showInterval": 0, "loadTimeout": 20}}}""")
        return dir
    }

    /**
     * A plain screen holding an empty ad place, once the native load the start asks for
     * (AdShowManager.initAds, which the process's first screen passed) has an ad.
     */
    fun screenWithLoadedNative(): Pair<ActivityController<FragmentActivity>, FrameLayout> {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val container = FrameLayout(screen.get())
        screen.get().setContentView(container)
        AdRefreshScheduler.bannerState.load(true, ObjectUtil())
        idleUntil { AdRefreshScheduler.bannerState.getLoadedInfo() != null }
        return screen to container
    }

    /** Stops the test's loads and drops its config, so that other tests see the app's own. */
    fun stop(server: server.BackendServer) {
        AppContextHolder.configManager.placements.clear()
        KvStorage.putString("data0", "")
        for (factory in listOf(AdapterFactory.DEFAULT, DefaultLoaderFactory.instance, BannerFactory.INSTANCE, BiddingAdType.instance, SourceFactory.instance)) {
            (factory.loaders.remove("") as AdController2?)?.setPaused(true)
        }
        for (cache in listOf(EventTypes.eventA, EventTypes.eventB, EventTypes.eventC, EventTypes.eventD, EventTypes.eventE, EventTypes.eventF)) {
            synchronized(cache.cacheLists) { cache.cacheLists.clear() }
        }
        System.clearProperty("forlazy.server")
        server.stop()
    }
}
