package com.galsatro.forlazy.features.recipe.module.database.model;

import java.io.Serializable;

public class RecipeNutritionsModel implements Serializable {

    public double kcal;
    public double carbohydrates;
    public double fat;
    public double protein;

}
