/*
 * Carries a request, a reload flag and a listener, captured at construction, into the config
 * manager's callback, where run forwards them to the request's loader.
 */
package app.ads.request;

import common.ObjectUtil;

import ads.mediation.AbstractAdLoader;
import ads.mediation.AdController;
import ads.mediation.ConfigManager;

// Starts the wrapped request's load when the config manager calls back.
public final class LoadCallback implements ConfigManager.Callback {

    public final AdRequest2<AbstractAdLoader<AdController>, AdController> loader;
    public final boolean reload;
    public final ObjectUtil listener;

    public LoadCallback(AdRequest2 loader,
                        boolean reload,
                        ObjectUtil listener) {
        this.loader = loader;
        this.reload = reload;
        this.listener = listener;
    }

    /**
     * The load begins only when run is invoked, not when the callback is built, and it reads the
     * loader from the request at that moment.
     */
    @Override
    public final void run() {
        AbstractAdLoader<AdController> adLoader = loader.request;
        ObjectUtil adListener = listener;
        adLoader.loadOrDelay(reload, adListener);
    }
}
