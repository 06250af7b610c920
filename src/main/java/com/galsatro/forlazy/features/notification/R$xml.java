package com.galsatro.forlazy.features.notification;

/**
 * Empty final class with no members, so it exposes no xml ids.
 */
public final class R$xml {}
