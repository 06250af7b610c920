package components;

public final class ViewComponents {
    /**
     * Held by the activity component: the data that the view models of its screens are built from.
     */
    public interface BuilderEntry {
        Object getViewModelData();
    }
}
