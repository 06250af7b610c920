/*
 * Application base that obtains its component through ApplicationComponentManager and
 * ComponentFactory, and touches that component once in onCreate before the parent's onCreate runs.
 */
package com.galsatro.forlazy.app;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends com.galsatro.forlazy.base.common.BaseApplication implements GeneratedComponentManager<Object> {

    /**
     * Guards the one-time step in onCreate; it is set before the component is fetched, so a
     * failure during that step still leaves it true.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentFactory());

    @Override
    public final Object generatedComponent() {

        return this.componentHolder.generatedComponent();

    }

    @Override
    public void onCreate() {
        if(!injected) {
            injected = true;
            AppInitCallback appInitCallback = (AppInitCallback) this.componentHolder.generatedComponent();
            // fails if this application is not the App subclass
            App app = (App) this;
            appInitCallback.getClass();
        }

        super.onCreate();
    }

}
