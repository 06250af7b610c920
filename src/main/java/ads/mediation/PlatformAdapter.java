package ads.mediation;

import java.util.ArrayList;

/**
 * One ad network as the mediation layer sees it (the code also names it PlatformAdapter): its SDK is
 * started once, callers that ask meanwhile wait for the outcome, and it may hand out a bidding
 * token and fill the price macros of its win and loss notices.
 */
public abstract class PlatformAdapter {
    public final ArrayList<AdInitCallback> pending = new ArrayList<>();
    public boolean initialized;
    public boolean initializing;

    public abstract String getBiddingToken();

    /**
     * Starts the network's SDK; the outcome goes to callback, which hands it to onInitResult.
     */
    public abstract void initSdk(InitCallback callback);

    public String applyLossMacros(String template, double price, AuctionLossReason reason) {
        return template != null ? template : "";
    }

    public String applyWinMacros(double price, String template) {
        return template != null ? template : "";
    }

    public String applyBidMacros(double price, String template) {
        return template != null ? template : "";
    }

    /**
     * A network may show ads once its SDK has started.
     */
    public final boolean isValid() {
        return this.initialized;
    }

    /**
     * Answers at once when the SDK has started; otherwise the listener waits, and the first
     * caller starts the SDK.
     */
    public final void initialize(AdInitCallback listener) {
        boolean ready;
        synchronized (this) {
            ready = this.initialized;
            if (!ready) {
                this.pending.add(listener);
                if (this.initializing) {
                    return;
                }
                this.initializing = true;
            }
        }
        if (ready) {
            listener.onInitSuccess();
        } else {
            initSdk(new InitCallback(this));
        }
    }

    public final void onInitResult(boolean success, String message) {
        ArrayList<AdInitCallback> waiting;
        synchronized (this) {
            this.initialized = success;
            this.initializing = false;
            waiting = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (AdInitCallback listener : waiting) {
            if (success) {
                listener.onInitSuccess();
            } else {
                listener.onInitError(message);
            }
        }
    }
}
