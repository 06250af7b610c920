/*
 * Marks a Provider as scoped, the kind that DoubleCheck.wrap takes for caching.
 */
package scoping;

import di.Provider;

public interface ScopedProvider<T> extends Provider<T> {}
