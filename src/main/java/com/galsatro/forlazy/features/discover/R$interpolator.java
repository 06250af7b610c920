/*
 * Empty final class with no declared fields or methods here.
 */
package com.galsatro.forlazy.features.discover;

public final class R$interpolator {
}
