package analytics

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.R as AppCompatR
import androidx.recyclerview.widget.RecyclerView
import app.stats.EventSender
import com.galsatro.forlazy.features.setting.MeHomeFragment
import com.galsatro.forlazy.base.common.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import setting.SettingNavigator
import java.time.Duration

/**
 * Events that screens log through EventLogger go to the report queue (EventSender) and are posted
 * to the data API of the backend stand-in in signed batches of at most five, each event as
 * EventUploadTask builds it; a batch the server did not take stays queued and is sent again. Events the
 * config opts out are dropped, or sent without their id.
 */
@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    // Started on the process's one port, so it takes the reports the app posts from now on.
    private val server = BackendServer().apply { start() }

    @After
    fun stop() {
        // The next test's app starts its own backend.
        System.clearProperty("forlazy.server")
        server.stop()
    }

    /** The events of every batch the data API received, with the batch they came in. */
    private fun sent(): List<Pair<JsonObject, JsonObject>> = server.received("/ftc/api").flatMap { batch ->
        batch.body.getAsJsonArray("q6ln").map { batch.body to it.asJsonObject }
    }

    private fun sentEvent(behavior: String, id: String? = null) = sent().firstOrNull {
        it.second.get("dmor")?.asString == behavior && (id == null || it.second.get("bhmf").asString == id)
    }

    private val sender = EventSender.instance

    /** Idles the main looper until [done] holds, at most [seconds] (a send another test's server failed waits up to 20 s). */
    private fun waitFor(seconds: Long = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aScreenEventReachesTheDataApiInASignedBatch() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = SettingNavigator.getInstance().createSettingFragment() as MeHomeFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rows: RecyclerView = fragment.binding!!.recyclerView2
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // "Profile"

        waitFor { sentEvent("me_myprofile_click") != null }
        val (batch, event) = sentEvent("me_myprofile_click")!!
        // The event as EventUploadTask builds it: the fixed tag, the behavior, its id (no sub id: "null"), a token and the time.
        assertEquals("wo71", event.get("vo9a").asString)
        assertEquals("null", event.get("bhmf").asString)
        assertEquals(16, event.get("ualc").asString.length)
        assertTrue(event.get("timestamp").asLong > 0)
        // The batch as SignedPayloadBuilder builds it: at most five events, the app's key and an MD5 signature.
        assertTrue(batch.getAsJsonArray("q6ln").size() in 1..5)
        assertEquals("md5", batch.get("pz06").asString)
        assertTrue(batch.get("sign").asString.matches(Regex("[0-9a-f]{32}")))
        assertEquals(android.os.Build.VERSION.SDK_INT.toString(), batch.getAsJsonObject("hu26").get("ps6x").asString)
    }

    @Test
    fun aBatchTheServerDidNotTakeIsKeptAndSentAgain() {
        // A send that goes through first, so the queue starts with no failed send behind it.
        EventLogger.logBehavior("report_retry_check", "0")
        waitFor { sentEvent("report_retry_check", "report_retry_check_0") != null && sender.storage.tracker.countEvents() == 0 }
        assertEquals(0, sender.retryCount)

        server.stop()
        EventLogger.logBehavior("report_retry_check", "1")
        waitFor { sender.retryCount > 0 }
        assertEquals(1, sender.retryCount)
        assertTrue(sender.storage.tracker.countEvents() > 0)

        server.start()
        // The code sends a failed batch again after 5 s.
        waitFor(9) { sentEvent("report_retry_check", "report_retry_check_1") != null }
        assertTrue(sentEvent("report_retry_check", "report_retry_check_1") != null)
        waitFor(5) { sender.storage.tracker.countEvents() == 0 }
        assertEquals(0, sender.retryCount)
    }

    @Test
    fun eventsTheConfigOptsOutAreDroppedOrLoseTheirId() {
        val firebase = FirebaseAnalytics.getInstance(Ktx.app)
        val before = firebase.events.size
        // As GetConfigRequestCoroutine sets them from the config's disabled_events.
        EventLogger.disabledEvents = listOf("opt_all\${all}", "opt_bare", "opt_base\${base}")
        try {
            EventLogger.logBehavior("opt_all", "1")
            EventLogger.logBehavior("opt_bare", null)
            EventLogger.logBehavior("opt_bare", "2")
            EventLogger.logBehavior("opt_base", "3")
        } finally {
            EventLogger.disabledEvents = emptyList()
        }
        assertEquals(listOf("opt_bare", "opt_base"), firebase.events.drop(before).map { it.name }.filter { it.startsWith("opt_") })
        waitFor { sentEvent("opt_bare") != null && sentEvent("opt_base") != null }
        assertEquals("opt_bare_2", sentEvent("opt_bare")!!.second.get("bhmf").asString)
        assertEquals("null", sentEvent("opt_base")!!.second.get("bhmf").asString)
        assertTrue(sentEvent("opt_all") == null)
    }
}
