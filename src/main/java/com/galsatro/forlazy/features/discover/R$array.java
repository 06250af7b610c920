/*
 * Empty final class; it declares no fields, constants or methods.
 */
package com.galsatro.forlazy.features.discover;

public final class R$array {
}
