package providers;

/**
 * Asks its delegate on the first get and returns that value from then on; no lock, so two
 * threads may both ask the delegate, and the value set last is kept.
 */
public final class MemoSource<T> implements ValueSource<T> {
    public static final Object UNSET = new Object();
    public volatile Object instance = UNSET;
    public ValueSource<T> delegate;

    @Override
    public T get() {
        Object result = this.instance;
        if (result == UNSET) {
            result = this.delegate.get();
            this.instance = result;
        }
        return (T) result;
    }
}
