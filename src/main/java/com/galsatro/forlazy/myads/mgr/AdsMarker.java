package com.galsatro.forlazy.myads.mgr;

/**
 * Empty final class with no fields or methods.
 */
public final class AdsMarker {
}
