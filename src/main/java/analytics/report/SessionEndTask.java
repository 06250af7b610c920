/*
 * Reports a session end when the app goes to background. It stores the stop wall-clock and elapsed
 * times that SessionStartTask uses to decide whether the next start continues this session, adds
 * this segment's duration to the running total and sends the payload through EventSender.
 */
package analytics.report;

import app.stats.EventSender;

import com.google.gson.JsonObject;

import util.MmkvStore;

public final class SessionEndTask implements Runnable {
    public final long wallClockMillis;
    public final long elapsedMillis;
    public final long clockOffset;

    public SessionEndTask(long wallClockMillis, long elapsedMillis, long clockOffset) {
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
        MmkvStore.putLong("H7pVr9kF", wallClockMillis);
        SessionPayload.sessionStopElapsed = elapsedMillis;
        long lastSessionStartStored = MmkvStore.getLong("dIW2hWd1", -1L);
        long lastSessionStopStored = MmkvStore.getLong("B1qm7Bb9B", -1L);
        long sessionStartElapsed = SessionPayload.sessionStartElapsed;
        // Cleared so a second end without a new start takes the fallback branch.
        SessionPayload.sessionStartElapsed = -1L;
        // Without the stored start and end markers the elapsed start is discarded too, which
        // yields the fallback duration of 1.
        if (-1L == lastSessionStartStored || -1L == lastSessionStopStored) {
            sessionStartElapsed = -1L;
        }
        long totalDuration;
        long duration;
        if (sessionStartElapsed == -1L) {
            totalDuration = 1L;
            duration = 1L;
            lastSessionStopStored = wallClockMillis + 1L;
        } else {
            // Example: start at elapsed 10,000 ms and stop at 70,000 ms adds 60,000 to the stored
            // total, while a zero or negative span counts as 1.
            duration = Math.max(elapsedMillis - sessionStartElapsed, 1L);
            totalDuration = MmkvStore.getLong("uElCAs6F", 0L) + duration;
            // The payload then carries the stored session start instead of the stop time.
            wallClockMillis = lastSessionStartStored;
        }
        MmkvStore.putLong("uElCAs6F", totalDuration);
        JsonObject payload = SessionPayload.buildSessionPayload(2, wallClockMillis, totalDuration, lastSessionStopStored, duration);
        sender.getClass();
        sender.send(null, payload, clockOffset, false);
    }
}
