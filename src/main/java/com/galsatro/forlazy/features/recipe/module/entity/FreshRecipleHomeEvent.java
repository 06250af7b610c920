/*
 * An empty class whose only member is a public no-argument constructor.
 */
package com.galsatro.forlazy.features.recipe.module.entity;

public class FreshRecipleHomeEvent {

    public FreshRecipleHomeEvent() {
    }
}
