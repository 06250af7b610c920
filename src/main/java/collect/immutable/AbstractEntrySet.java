/*
 * Base set of map entries whose contains and remove accept any object. Anything that isn't a
 * Map.Entry is answered with false, and real entries go to the typed containsEntry and removeEntry
 * hooks that subclasses supply.
 */
package collect.immutable;

import app.chain.BaseMutableSet;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends BaseMutableSet<E> {
    public AbstractEntrySet() {
    }

    public AbstractEntrySet(int i) {
    }

    public abstract boolean containsEntry(@NotNull Map.Entry<? extends K, ? extends V> entry);

    /**
     * By default removal falls back to the parent set's own remove. Subclasses override this to
     * act on their backing store.
     */
    public boolean removeEntry(Map.Entry<?, ?> entry) {
        return super.remove(entry);
    }

    @Override
    public final boolean contains(Object obj) {
        // Rejecting non-entries here means the unchecked cast below can't throw ClassCastException
        // on the entry type itself.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return containsEntry((Map.Entry) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }
}
