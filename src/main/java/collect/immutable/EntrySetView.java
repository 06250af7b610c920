/*
 * Presents a MapBuilder's entries as a live set. Membership, size, iteration, removal and clear
 * all call the builder directly, so a change made through either one shows in the other. Adding
 * through the view is refused. Bulk removal and retention run the builder's mutability check first
 * and then use the inherited per-element algorithms, which go back through removeEntry and the
 * builder's iterator.
 */
package collect.immutable;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class EntrySetView<K, V> extends AbstractEntrySet {
    @NotNull
    public final MapBuilder<K, V> backing;

    public EntrySetView(@NotNull MapBuilder<K, V> backing) {
        // The int argument only chooses the parent's second constructor, which has an empty body.
        super(0);
        this.backing = backing;
    }

    @Override
    public final boolean containsEntry(@NotNull Map.Entry entry) {
        return this.backing.containsEntry$kotlin_stdlib(entry);
    }

    @Override
    public final boolean removeEntry(@NotNull Map.Entry entry) {
        return this.backing.removeEntry$kotlin_stdlib(entry);
    }

    @Override
    public final int getSize() {
        return this.backing.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    @NotNull
    public final Iterator<Map.Entry<K, V>> iterator() {
        return this.backing.entriesIterator$kotlin_stdlib();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    /**
     * There is no way to insert an entry through the view, so add always throws
     * UnsupportedOperationException.
     */
    @Override
    public final boolean add(Object entry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(@NotNull Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsAll(@NotNull Collection elements) {
        // The whole collection is handed to the builder in one call instead of asking contains
        // once per element.
        return this.backing.containsAllEntries$kotlin_stdlib(elements);
    }

    @Override
    public final boolean removeAll(@NotNull Collection elements) {
        // The mutability check runs before the inherited loop touches any element.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(@NotNull Collection elements) {
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }
}
