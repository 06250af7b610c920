package ads.mediation;

import java.util.TimerTask;

public final class SessionTimeoutTask extends TimerTask {
    public final BidLoader session;

    /**
     * delay is not stored; it matters only to the code that schedules this task.
     */
    public SessionTimeoutTask(BidLoader bidLoader, long delay) {
        super();
        this.session = bidLoader;
    }

    @Override
    public final void run() {
        // Each run forces a refresh.
        this.session.launchRefresh(true);
    }
}
