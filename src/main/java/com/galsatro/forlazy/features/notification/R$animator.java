/*
 * Empty final class with no members, so it exposes no animator ids.
 */
package com.galsatro.forlazy.features.notification;

public final class R$animator {}
