/*
 * Provider that, on the first get while instance still holds UNINITIALIZED, takes its value from
 * delegate, caches it and drops the delegate.
 */
package app.provider;

import com.galsatro.forlazy.app.FragmentCImpl.FragmentActivityProvider;

public final class LazyDelegateProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile FragmentActivityProvider delegate;
  public volatile Object instance;

  @Override
  public final T get() {
    Object local = instance;
    if (local == UNINITIALIZED) {
      FragmentActivityProvider providedDelegate = delegate;
      // With no delegate, get returns instance as it stands, which may still be the UNINITIALIZED
      // marker.
      if (providedDelegate == null) {
        return (T) instance;
      }
      local = providedDelegate.get();
      instance = local;
      // Release the delegate since its no longer needed.
      delegate = null;
    }
    return (T) local;
  }
}
