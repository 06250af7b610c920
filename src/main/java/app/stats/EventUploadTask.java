/*
 * Builds and sends one event object from the fields captured at construction. If any step of
 * building throws, the trace is printed and nothing is sent, so sendEvent only receives a fully
 * built object.
 */
package app.stats;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import analytics.report.TrackingProvider;

/**
 * Builds one event object from a fixed tag, an optional id and the payload, then hands it to
 * EventSender.sendEvent.
 */
public final class EventUploadTask implements Runnable {
    public final String id;
    public final JsonObject payload;
    public final boolean isAlternate;
    public final long timestamp;

    public final EventSender manager;

    @Override
    public final void run() {
        String eventId = this.id;
        long timestamp = this.timestamp;
        EventSender manager = this.manager;

        // isAlternate chooses between the tags "ds7s" and "wo71", which are stored under "vo9a".
        String edid = this.isAlternate ? "ds7s" : "wo71";
        JsonObject jk;
        try {
            jk = new JsonObject();
            jk.addProperty("vo9a", edid);
            // A null or empty id leaves "dmor" out entirely.
            if (!TextUtils.isEmpty(eventId)) {
                jk.addProperty("dmor", eventId);
            }

            if (this.payload != null) {
                // Copy the payload fields, except the timestamp which is added separately
                for (String key : this.payload.keySet()) {
                    // Example: the payload {"a":1,"timestamp":5,"":2} contributes only "a",
                    // because empty keys and "timestamp" are skipped.
                    if (!TextUtils.isEmpty(key) && !"timestamp".equals(key)) {
                        JsonElement value = this.payload.get(key);
                        if (value != null) {
                            jk.add(key, value);
                        }
                    }
                }
            }

            // The constructor-supplied timestamp goes in here, not the payload's own value.
            TrackingProvider.addCommonFields(jk, timestamp);
        } catch (Throwable e) {
            e.printStackTrace();
            // Clearing jk on any failure stops a partly built object from being sent.
            jk = null;
        }

        if (jk != null) {
            manager.sendEvent(jk, null);
        }

    }

    public EventUploadTask(EventSender manager, boolean alt, String id, JsonObject payload, long timestamp) {
        this.manager = manager;
        this.isAlternate = alt;
        this.id = id;
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
