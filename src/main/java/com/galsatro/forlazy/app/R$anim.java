/*
 * Empty final class with no fields, so no anim values exist here.
 */
package com.galsatro.forlazy.app;

public final class R$anim {
}
