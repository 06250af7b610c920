package app.provider;

import app.internal.ProvidedInstance;
import com.galsatro.forlazy.app.ActivityRetainedCImpl.ComponentProvider;

/**
 * Caches one value. Creation runs under the lock, and later reads go through the volatile field
 * without locking.
 */
public final class SingleCheckProvider<T> implements Provider<T> {
  public volatile ComponentProvider factory;
  public volatile Object instance;

  public static final Object UNINITIALIZED = new Object();

  @Override
  public final T get() {
    Object result = instance;
    // Fast path: once a value is stored, it is returned without taking the lock.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock so a thread that lost the race returns the value another thread
        // stored.
        result = instance;
        if (result == UNINITIALIZED) {
          result = factory.get();
          final Object currentInstance = instance;
          // Recursive update is expected, but by using the instance as a state variable we could check if a different value returns.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + currentInstance + " & " + result + ". "
                + "This is likely due to a circular dependency.");
          }
          instance = result;
          // The factory is holding references to other objects. Once the instance is created this reference is no longer needed.
          factory = null;
        }
      }
    }
    return (T) result;
  }
}
