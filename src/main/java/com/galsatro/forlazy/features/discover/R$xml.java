/*
 * Empty final class; its body holds no fields or methods.
 */
package com.galsatro.forlazy.features.discover;

public final class R$xml {
}
