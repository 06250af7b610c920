/*
 * A class with no state that is built only through its no-argument constructor.
 */
package com.galsatro.forlazy.features.recipe.module.entity;

public class LockDailyMenuEvent {
    public LockDailyMenuEvent() {
    }
}
