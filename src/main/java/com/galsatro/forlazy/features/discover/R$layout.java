/*
 * Empty final class; nothing is declared in its body.
 */
package com.galsatro.forlazy.features.discover;

public final class R$layout {
}
