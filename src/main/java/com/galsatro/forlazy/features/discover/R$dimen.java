/*
 * Empty final class in this package; it has no members.
 */
package com.galsatro.forlazy.features.discover;

public final class R$dimen {
}
