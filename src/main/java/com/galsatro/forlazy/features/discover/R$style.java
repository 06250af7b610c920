/*
 * Empty final class with no declared fields, constants or methods.
 */
package com.galsatro.forlazy.features.discover;

public final class R$style {
}
