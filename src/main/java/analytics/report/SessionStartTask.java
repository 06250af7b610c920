/*
 * Reports a session start and decides whether it continues the previous one. A stop recorded by
 * SessionEndTask within 30 minutes keeps the stored session start and running total, otherwise
 * both reset to this start. The gap uses elapsed realtime when a stop was recorded in this
 * process, as it does not move with wall-clock changes, and the wall-clock gap otherwise.
 */
package analytics.report;

import app.stats.EventSender;

import com.google.gson.JsonObject;

import util.MmkvStore;

public final class SessionStartTask implements Runnable {
    public final long wallClockMillis;
    public final long elapsedMillis;
    public final long clockOffset;

    public SessionStartTask(long wallClockMillis, long elapsedMillis, long clockOffset) {
        this.wallClockMillis = wallClockMillis;
        this.elapsedMillis = elapsedMillis;
        this.clockOffset = clockOffset;
    }

    @Override
    public void run() {
        long wallClockMillis = this.wallClockMillis;
        long elapsedMillis = this.elapsedMillis;
        long clockOffset = this.clockOffset;
        EventSender sender = EventSender.instance;
        long lastStopWallClock = MmkvStore.getLong("H7pVr9kF", -1L);
        long sessionStart;
        // A pause of at most 30 minutes continues the previous session
        if (-1L != lastStopWallClock
                && Math.abs(SessionPayload.sessionStopElapsed != -1L
                        ? elapsedMillis - SessionPayload.sessionStopElapsed
                        : wallClockMillis - lastStopWallClock) <= 1800000L) {
            // Example: stop at elapsed 1,000,000 and restart at 2,500,000 gives 1,500,000 ms,
            // within 1,800,000, so the stored start is reused.
            sessionStart = MmkvStore.getLong("dIW2hWd1", -1L);
            // A recent stop but no stored start begins a fresh session as in the other branch.
            if (-1L == sessionStart) {
                MmkvStore.removeValue("uElCAs6F");
                MmkvStore.putLong("dIW2hWd1", wallClockMillis);
                sessionStart = wallClockMillis;
            }
        } else {
            MmkvStore.removeValue("uElCAs6F");
            MmkvStore.putLong("dIW2hWd1", wallClockMillis);
            sessionStart = wallClockMillis;
        }
        // The stop marker is consumed so a later start compares only with a newer stop.
        MmkvStore.removeValue("H7pVr9kF");
        SessionPayload.sessionStopElapsed = -1L;
        SessionPayload.sessionStartElapsed = elapsedMillis;
        // End marker one ms after this start, which SessionEndTask needs present to compute a real
        // duration.
        long nextSessionId = wallClockMillis + 1L;
        MmkvStore.putLong("B1qm7Bb9B", nextSessionId);
        JsonObject payload = SessionPayload.buildSessionPayload(1, sessionStart, 0L, nextSessionId, 0L);
        sender.getClass();
        sender.send(null, payload, clockOffset, false);
    }
}
