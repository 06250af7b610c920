package com.galsatro.forlazy.app;

import components.AppComponentManager;
import generated.ComponentOwner;

public abstract class BaseApplication extends com.galsatro.forlazy.base.common.BaseApplication implements ComponentOwner {

    /**
     * Makes the component lookup and the cast run only on the first onCreate of this instance.
     */
    public boolean injected = false;
    public final AppComponentManager componentHolder = new AppComponentManager(new ComponentFactory());

    @Override
    public final Object getComponent() {

        return this.componentHolder.getComponent();

    }

    @Override
    public void onCreate() {
        if(!injected) {
            injected = true;
            AppInitCallback appInitCallback = (AppInitCallback) this.componentHolder.getComponent();
            // fails if this application is not the App subclass
            App app = (App) this;
            appInitCallback.getClass();
        }

        // The superclass onCreate runs only after the component has been fetched and the App cast
        // has passed.
        super.onCreate();
    }

}
