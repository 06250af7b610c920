/*
 * Empty final class that declares no fields or methods at all.
 */
package com.galsatro.forlazy.features.discover;

public final class R$color {
}
