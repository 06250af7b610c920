package eventbus

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The flow bus: a sticky event waits for later observers, a normal one reaches only current ones. */
@RunWith(RobolectricTestRunner::class)
class FlowBusTest {

    @Test
    fun stickyEventsReachLaterObserversAndNormalEventsOnlyCurrentOnes() = runBlocking {
        val bus = EventBus(this)
        val sticky = mutableListOf<String>()
        val normal = mutableListOf<String>()

        bus.post(true, "sticky", "kept")
        bus.post(false, "normal", "missed")
        delay(50)
        launch { bus.observe<String>("sticky", true) { sticky += it } }
        launch { bus.observe<String>("normal", false) { normal += it } }
        delay(50)
        bus.post(false, "normal", "heard")
        delay(50)

        assertEquals(listOf("kept"), sticky)
        assertEquals(listOf("heard"), normal)
        coroutineContext.cancelChildren()
    }
}
