/*
 * Empty final class in this package; declares no fields or methods.
 */
package com.galsatro.forlazy.features.discover;

public final class R$id {
}
