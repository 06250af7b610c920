/*
 * Empty final class; no fields or methods are declared here.
 */
package com.galsatro.forlazy.features.discover;

public final class R$bool {
}
