/*
 * Empty final class with no members, so it exposes no bool ids.
 */
package com.galsatro.forlazy.features.notification;

public final class R$bool {}
