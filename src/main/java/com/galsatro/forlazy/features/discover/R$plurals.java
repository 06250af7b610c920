/*
 * Empty final class with an empty body and no members.
 */
package com.galsatro.forlazy.features.discover;

public final class R$plurals {
}
