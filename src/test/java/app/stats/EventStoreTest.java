package app.stats;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import analytics.report.TimeSyncState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The report queue's store: events wait as rows, go out at most five a batch with the highest mark
 * first, and only a batch that was sent is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {

    private static JsonObject event(String name) {
        JsonObject payload = new JsonObject();
        payload.addProperty("bhmf", name);
        return payload;
    }

    @Test
    public void eventsLeaveInBatchesOfFiveHighestMarkFirst() {
        Context context = RuntimeEnvironment.getApplication();
        // Opened as the sender's start task opens it.
        EventStore store = new EventStore();
        store.database = new EventDatabase(context, "r5tBFs1m", null, 1);
        store.context = context;

        for (int i = 0; i < 6; i++) {
            store.saveEvent(event("open_" + i), 0, null);
        }
        store.saveEvent(event("install"), 9, "install-key");
        assertEquals(7, store.countEvents());

        List<TimeSyncState> batch = store.loadEvents();
        assertEquals(5, batch.size());
        assertEquals("{\"bhmf\":\"install\"}", batch.get(0).message);
        assertEquals("install-key", batch.get(0).detail);

        store.deleteEvents(new ArrayList<>(batch));
        assertEquals(2, store.countEvents());
        List<TimeSyncState> rest = store.loadEvents();
        assertEquals(2, rest.size());
        store.deleteEvents(new ArrayList<>(rest));
        assertEquals(0, store.loadEvents().size());
    }
}
