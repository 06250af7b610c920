package providers;

/**
 * Asks its delegate once, under a lock, and returns that value from then on.
 */
public final class CachingSource<T> implements ValueSource<T> {
    public static final Object UNSET = new Object();
    public volatile Object instance = UNSET;
    public ValueSource<T> delegate;

    @Override
    public T get() {
        Object result = this.instance;
        if (result == UNSET) {
            synchronized (this) {
                result = this.instance;
                if (result == UNSET) {
                    result = this.delegate.get();
                    this.instance = result;
                    // The delegate is no longer needed once its value is kept.
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }
}
