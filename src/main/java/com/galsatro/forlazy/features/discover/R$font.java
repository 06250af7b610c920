/*
 * Empty final class with no fields, constants or methods declared.
 */
package com.galsatro.forlazy.features.discover;

public final class R$font {
}
