/*
 * Declares an empty final class; it holds no fields and declares no methods.
 */
package com.galsatro.forlazy.myads;

public final class R$styleable {}
