/*
 * Empty marker interface; BaseApplication casts the generated application component to it.
 */
package com.galsatro.forlazy.app;

public interface AppInitCallback {
}
