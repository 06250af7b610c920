/*
 * Empty final class in this package; it declares no members.
 */
package com.galsatro.forlazy.features.discover;

public final class R$styleable {
}
