/*
 * Presents a MapBuilder's values as a live collection rather than a set, because equal values can
 * appear under several keys. Lookups, size, iteration, removal and clear go to the builder. Values
 * can't be added, since there would be no key for them. Bulk removal and retention first check
 * that the builder is mutable, then use the inherited algorithms.
 */
package collect.immutable;

import app.chain.BaseMutableCollection;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ValuesView<V> extends BaseMutableCollection<V> {
    @NotNull
    public final MapBuilder<?, V> backing;

    public ValuesView(@NotNull MapBuilder<?, V> backing) {
        super(0);
        this.backing = backing;
    }

    @Override
    public final boolean remove(Object obj) {
        // Removal is by value. Which mapping goes when several keys share the value is decided by
        // removeValue in the builder.
        return this.backing.removeValue$kotlin_stdlib((V) obj);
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
    public final boolean contains(Object obj) {
        // A value lookup through the builder, which may have to scan the map instead of hashing.
        return this.backing.containsValue(obj);
    }

    @Override
    @NotNull
    public final Iterator<V> iterator() {
        return this.backing.valuesIterator$kotlin_stdlib();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean add(V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(@NotNull Collection<? extends V> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(@NotNull Collection<? extends Object> collection) {
        // The mutability check is made once, before the inherited loop removes matching values one
        // at a time.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(@NotNull Collection<? extends Object> collection) {
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }
}
