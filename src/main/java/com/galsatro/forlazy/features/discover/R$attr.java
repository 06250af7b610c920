/*
 * Empty final class in this package with no declared members.
 */
package com.galsatro.forlazy.features.discover;

public final class R$attr {
}
