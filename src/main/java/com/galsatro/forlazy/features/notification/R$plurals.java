/*
 * Empty final class with no members, so it exposes no plurals ids.
 */
package com.galsatro.forlazy.features.notification;

public final class R$plurals {}
