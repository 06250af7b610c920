/*
 * Sender base that holds its own EventStore, created with each instance.
 */
package analytics.report;

import app.stats.EventSender;
import app.stats.EventStore;

public final class DefaultTracker extends EventSender.SenderBase {
    public final EventStore tracker = new EventStore();
}
