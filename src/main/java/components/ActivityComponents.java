package components;

public final class ActivityComponents {
    /**
     * Held by the activity-retained component: makes the context that an activity component is
     * built from.
     */
    public interface BuilderEntry {
        Object createActivityContext();
    }
}
