/*
 * Empty final class; no fields or methods are declared in it.
 */
package com.galsatro.forlazy.features.discover;

public final class R$drawable {
}
