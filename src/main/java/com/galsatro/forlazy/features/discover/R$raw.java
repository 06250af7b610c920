/*
 * Empty final class in this package; its body declares nothing.
 */
package com.galsatro.forlazy.features.discover;

public final class R$raw {
}
