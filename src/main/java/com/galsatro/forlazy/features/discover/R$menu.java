/*
 * Empty final class in this package with no fields or methods.
 */
package com.galsatro.forlazy.features.discover;

public final class R$menu {
}
