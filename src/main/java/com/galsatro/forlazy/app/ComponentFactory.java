package com.galsatro.forlazy.app;

/**
 * Has no members; BaseApplication passes a new instance to AppComponentManager.
 */
public final class ComponentFactory {
}
