/*
 * Empty final class with no fields, so no id values exist here.
 */
package com.galsatro.forlazy.app;

public final class R$id {
}
