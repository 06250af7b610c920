package components;

import retained.RetainedLifecycle;

public final class RetainedComponents {
    /**
     * Held by the application component: makes the builder of activity-retained components.
     */
    public interface BuilderEntry {
        Object createHelper();
    }

    /**
     * Held by the activity-retained component: its retained lifecycle.
     */
    public interface LifecycleEntry {
        RetainedLifecycle getComponentData();
    }
}
