/*
 * Empty final class; declares neither fields nor methods in its body.
 */
package com.galsatro.forlazy.features.discover;

public final class R$mipmap {
}
