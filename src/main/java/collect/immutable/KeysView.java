/*
 * Presents a MapBuilder's keys as a live set. Lookups, size, iteration, removal and clear go
 * straight to the builder, so removing a key here acts on the map itself. Keys can't be added
 * through this view. Bulk removal and retention check that the builder is mutable before running
 * the inherited element-by-element algorithms.
 */
package collect.immutable;

import app.chain.BaseMutableSet;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class KeysView<E> extends BaseMutableSet<E> {
    @NotNull
    public final MapBuilder<E, ?> backing;

    public KeysView(@NotNull MapBuilder<E, ?> backing) {
        this.backing = backing;
    }

    @Override
    public final boolean remove(Object obj) {
        // The unchecked cast can't fail at run time because of erasure, so a key of the wrong type
        // simply reaches the builder.
        return this.backing.removeKey$kotlin_stdlib((E) obj);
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
        return this.backing.containsKey(obj);
    }

    @Override
    @NotNull
    public final Iterator<E> iterator() {
        return this.backing.keysIterator$kotlin_stdlib();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    /**
     * A key can't be added without a value, so both add methods always throw.
     */
    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(@NotNull Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(@NotNull Collection<? extends Object> collection) {
        // The mutability check comes before the inherited loop, so it is done once rather than per
        // element.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(@NotNull Collection<? extends Object> collection) {
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }
}
