package app.stats;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import analytics.report.DefaultTracker;
import analytics.report.ReportConfig;
import analytics.report.SignedPayloadBuilder;
import analytics.report.TimeSyncState;
import analytics.report.TrackingProvider;
import util.MmkvStore;
import util.NetworkTimeSync;

/**
 * Report queue: every event is stored as a row of the EventStore first, then the rows are posted
 * in batches of at most five (the store's limit) to the report server stored under "B3uq_1e_r",
 * highest mark first. A batch is deleted only when the server took it; a failed batch stays and
 * is retried after 5, 10 and 20 s, then waits for the network to come back or the id to load
 * (needsRetry).
 */
public final class EventSender {
    public static final EventSender instance = new EventSender();

    /**
     * One thread, so storing and uploading never run at the same time.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public final DefaultTracker storage = new DefaultTracker();
    public final CallbackHolder callbackHolder = new CallbackHolder();
    public final ConcurrentHashMap<String, Future<?>> pendingTasks = new ConcurrentHashMap<>();
    /**
     * Set once the start task has opened the store and asked for the first upload.
     */
    public final AtomicBoolean ready = new AtomicBoolean(false);
    public final AtomicBoolean uploading = new AtomicBoolean(false);
    public volatile boolean started;
    public volatile boolean needsRetry;
    public volatile int retryCount;
    public Context context;
    public Future<?> scheduled;

    /**
     * Marker base of the senders that own a store.
     */
    public abstract static class SenderBase {
    }

    /**
     * Follow-up of a provider's dispatch: uploads its stored payload right away.
     */
    public final class PendingTask implements Runnable {
        public final TrackingProvider task;
        public Future<?> future;

        public PendingTask(TrackingProvider task) {
            this.task = task;
        }

        @Override
        public final void run() {
            pendingTasks.remove(task.getDeviceKey(), future);
            sendPending(-104);
        }
    }

    /**
     * Queues one event; a timestamp of 0 takes the synced time now.
     */
    public final void send(String eventId, JsonObject payload, long timestamp, boolean alternate) {
        long time = timestamp != 0L ? timestamp : NetworkTimeSync.getSyncedTime();
        executor.execute(new EventUploadTask(this, alternate, eventId, payload, time));
    }

    /**
     * Stores the event (a provider's payload under its priority and key), marks the provider as
     * sent and asks for an upload.
     */
    public final void sendEvent(JsonElement event, TrackingProvider provider) {
        int mark = provider != null ? provider.getPriority() : 0;
        String eid = provider != null ? provider.getDeviceKey() : null;
        if (!storage.tracker.saveEvent(event, mark, eid)) {
            return;
        }
        if (provider != null) {
            provider.setActive(true);
        }
        schedule(0, -102, -1);
    }

    public final void sendPending(int reason) {
        schedule(0, reason, -1);
    }

    /**
     * Uploads after delayMillis unless an upload is running or already waiting. reason is the
     * caller's code (-100 start, -102 new event, -103 network back, -109 id loaded, ...);
     * hourState the quiet-hour state that chose the delay, -1 when none did.
     */
    public final void schedule(int delayMillis, final int reason, int hourState) {
        ready.set(true);
        if (uploading.get()) {
            return;
        }
        Future<?> previous = scheduled;
        if (previous != null && !previous.isDone()) {
            return;
        }
        scheduled = executor.schedule(new Runnable() {
            @Override
            public void run() {
                upload(reason);
            }
        }, Math.max(delayMillis, 0), TimeUnit.MILLISECONDS);
    }

    public final void upload(int reason) {
        if (!uploading.compareAndSet(false, true)) {
            return;
        }
        scheduled = null;
        int next = -1;
        try {
            EventStore store = storage.tracker;
            if (store.database == null) {
                return;
            }
            List<TimeSyncState> rows = store.loadEvents();
            if (rows.isEmpty()) {
                return;
            }
            JsonArray events = new JsonArray();
            for (TimeSyncState row : rows) {
                JsonElement element = JsonParser.parseString(row.message);
                if (element.isJsonArray()) {
                    events.addAll(element.getAsJsonArray());
                } else {
                    events.add(element);
                }
            }
            int appId = ReportConfig.instance.appId != 0 ? ReportConfig.instance.appId : MmkvStore.getInt("V5Ig2uuu");
            String body = new SignedPayloadBuilder(events, appId).buildPayload(context);
            if (post(MmkvStore.getString("B3uq_1e_r", ""), body)) {
                store.deleteEvents(new java.util.ArrayList<>(rows));
                retryCount = 0;
                next = store.countEvents() > 0 ? 0 : -1;
            } else if (++retryCount <= 3) {
                // 5 s, 10 s, 20 s
                next = 5000 << (retryCount - 1);
            } else {
                needsRetry = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            uploading.set(false);
        }
        if (next >= 0) {
            schedule(next, reason, -1);
        }
    }

    /**
     * Returns true when the server answered 2xx.
     */
    public static boolean post(String url, String body) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Throwable e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
