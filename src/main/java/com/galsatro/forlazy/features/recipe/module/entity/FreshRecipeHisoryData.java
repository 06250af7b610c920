/*
 * Declares an empty class that carries no fields and no methods.
 */
package com.galsatro.forlazy.features.recipe.module.entity;

public class FreshRecipeHisoryData {
}
