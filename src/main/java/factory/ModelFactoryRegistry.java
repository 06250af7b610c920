package factory;

import holders.RecipeEventHolder;

import java.util.Map;

public final class ModelFactoryRegistry {
    /**
     * The keys of the view models that the component can build, and the holder that builds them.
     */
    public static final class FactoryParts {
        public final Map keys;
        public final RecipeEventHolder holder;

        public FactoryParts(Map keys, RecipeEventHolder holder) {
            this.keys = keys;
            this.holder = holder;
        }
    }

    public interface ActivityEntry {
        FactoryParts createBuilder();
    }

    public interface FragmentEntry {
        FactoryParts createBuilder();
    }
}
