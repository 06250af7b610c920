/*
 * Set backed by a MapBuilder that uses only its keys. It can be filled through add, addAll and the
 * removal methods, and build then fixes the builder. Every query, iteration and removal is
 * delegated to the builder. Java serialization is allowed only once the builder is read-only, and
 * then a SerializedCollection proxy is written in place of this object.
 */
package collect.immutable;

import app.chain.BaseMutableSet;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class PersistentSet<E> extends BaseMutableSet<E> implements Serializable {
    @NotNull
    private static final Companion Companion = new Companion();
    @NotNull
    private static final PersistentSet Empty = new PersistentSet(MapBuilder.Empty);

    @NotNull
    private final MapBuilder<E, ?> backing;

    public PersistentSet(@NotNull MapBuilder<E, ?> backing) {
        this.backing = backing;
    }

    public PersistentSet() {
        this(new MapBuilder());
    }

    /**
     * The int is handed unchanged to the MapBuilder constructor.
     */
    public PersistentSet(int i) {
        this(new MapBuilder(i));
    }

    @Override
    public boolean add(E e) {
        // A negative result from addKey means the element was not added and gives false. Zero or
        // more gives true.
        return this.backing.addKey$kotlin_stdlib(e) >= 0;
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends E> collection) {
        // The mutability check runs before the inherited addAll, which calls add once per element.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.addAll(collection);
    }

    @NotNull
    public final Set<E> build() {
        this.backing.build();
        // The builder is built first. An empty set is then swapped for the shared Empty, so every
        // empty result is the same object. A non-empty one returns this same instance.
        return size() > 0 ? this : Empty;
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        return this.backing.keysIterator$kotlin_stdlib();
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean remove(Object obj) {
        return this.backing.removeKey$kotlin_stdlib((E) obj);
    }

    @Override
    public boolean removeAll(@NotNull Collection<? extends Object> collection) {
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(@NotNull Collection<? extends Object> collection) {
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }

    /**
     * Java serialization calls writeReplace and writes the returned proxy instead of this object.
     * Tag 1 is passed to SerializedCollection together with the set.
     */
    private final Object writeReplace() throws NotSerializableException {
        if (!this.backing.isReadOnly$kotlin_stdlib()) {
            throw new NotSerializableException("The set cannot be serialized while it is being built.");
        }
        return new SerializedCollection(this, 1);
    }

    public static final class Companion {
    }
}
