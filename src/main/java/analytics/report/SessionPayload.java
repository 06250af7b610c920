package analytics.report;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.UUID;

import app.cache.lazy.LazyStringCache;
import util.MmkvStore;

/**
 * Shared between start and end tasks. -1 means no value is known.
 */
public final class SessionPayload {
    public static volatile long sessionStartElapsed = -1L;
    public static volatile long sessionStopElapsed = -1L;

    /**
     * Erzeugt ein Session-Event.
     *
     * <p>Die Session-ID wird einmalig als MD5 aus Geräte-ID und zufälliger UUID erzeugt und gespeichert.
     *
     * @param eventType 1 = Start, 2 = Ende
     * @param sessionStart Start-Kennung der Session
     * @param totalSessionTime Gesamtdauer, nur gesetzt wenn größer 0
     * @param endSessionId End-Kennung der Session
     * @param durationMs Dauer des letzten Abschnitts, nur gesetzt wenn größer 0
     */
    public static JsonObject buildSessionPayload(int eventType, long sessionStart, long totalSessionTime, long endSessionId, long durationMs) {
        JsonObject obj;
        obj = new JsonObject();
        try {
            // Created once and stored, then reused for every later session until the stored value
            // is gone.
            String sessionId = MmkvStore.getString("wCkSWaDa", null);
            if (TextUtils.isEmpty(sessionId)) {
                // Neue Session-ID erzeugen: MD5 aus Geräte-ID und UUID
                String deviceId = LazyStringCache.INSTANCE.loadValue();
                String ts = UUID.randomUUID().toString();
                if (!TextUtils.isEmpty(deviceId)) {
                    // The device id is prefixed only when present. The UUID still makes each
                    // generated id distinct before hashing to 32 hex characters.
                    ts = deviceId + "_" + ts;
                }
                String dateHash = AppUtils.md5String(ts);
                sessionId = dateHash;
                MmkvStore.putString("wCkSWaDa", sessionId);
            }
            obj.addProperty("vo9a", "session");
            obj.addProperty("lap8", eventType);
            // Format is id_number_n3. For example, start 1000 gives "<id>_1000_n3".
            String genericDownloads = sessionId + "_" + sessionStart + "_n3";
            obj.addProperty("nren", genericDownloads);
            String resc = sessionId + "_" + endSessionId + "_n3";
            obj.addProperty("ngj7", resc);
            // Zero or negative values are left out of the event.
            if (totalSessionTime > 0L) {
                obj.addProperty("hopf", totalSessionTime);
            }
            if (durationMs > 0L) {
                obj.addProperty("kjq9", durationMs);
            }
        } catch (Exception ex) {
            // On an exception, the object is returned with only the fields added before the
            // failure, and may be empty.
            ex.printStackTrace();
        }
        return obj;
    }
}
