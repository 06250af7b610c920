/*
 * Caches the first value a ScopedProvider returns, so that later get calls reuse it without
 * calling the provider again. get uses double-checked locking on the volatile instance field, with
 * UNINITIALIZED marking that no value exists yet. Once a value is stored, the provider reference
 * is dropped. wrap returns a delegate that is already a DoubleCheck as it is, instead of wrapping
 * it twice.
 */
package scoping;

import di.Provider;

/** A {@link ScopedProvider} decorator that only calls the delegate provider once per scope. */
public final class DoubleCheck<T> implements Provider<T> {
    /**
     * A private sentinel object marks the empty state, so a null result is cached and returned
     * like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider provider;
    public volatile Object instance;

    @SuppressWarnings("unchecked")
    public static Provider wrap(ScopedProvider delegate) {
        if ((Object) delegate instanceof DoubleCheck) {
            return delegate;
        }
        DoubleCheck check = new DoubleCheck<>();
        check.instance = UNINITIALIZED;
        check.provider = delegate;
        return check;
    }

    @Override
    public final T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // Java locks are reentrant, so provider.get may re-enter this method on the
                    // same thread and store a value first; a different result then means a
                    // circular dependency.
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // Dropping the provider lets it be garbage collected, since it is never called
                    // again.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
