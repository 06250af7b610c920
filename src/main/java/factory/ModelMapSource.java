package factory;

import java.util.Map;

public final class ModelMapSource {
    /**
     * The view-model factories by key, plain and assisted.
     */
    public interface ItemsEntry {
        Map getDefaultItems();

        Map getFallbackItems();
    }
}
