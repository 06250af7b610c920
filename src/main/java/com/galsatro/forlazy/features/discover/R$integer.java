/*
 * Empty final class; it holds no fields and no methods.
 */
package com.galsatro.forlazy.features.discover;

public final class R$integer {
}
