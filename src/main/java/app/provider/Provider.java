/*
 * A Provider is a Supplier with no members of its own.
 */
package app.provider;

import app.supply.Supplier;

public interface Provider<T> extends Supplier<T> { }
