/*
 * Empty final class with no members, so it exposes no id constants.
 */
package com.galsatro.forlazy.features.notification;

public final class R$id {}
