package components;

import com.galsatro.forlazy.app.ApplicationCImpl;
import com.galsatro.forlazy.app.ComponentFactory;

/**
 * Builds the application component on the first request and hands out that one instance.
 */
public final class AppComponentManager {
    public final ComponentFactory factory;
    public final Object lock = new Object();
    public volatile Object component;

    public AppComponentManager(ComponentFactory factory) {
        this.factory = factory;
    }

    public Object getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ApplicationCImpl();
                }
            }
        }
        return this.component;
    }
}
