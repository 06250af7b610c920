/*
 * Empty final class with no fields or methods to reference.
 */
package com.galsatro.forlazy.features.discover;

public final class R$animator {
}
