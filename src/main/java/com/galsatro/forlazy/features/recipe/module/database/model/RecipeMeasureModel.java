/*
 * A quantity held as a numeric value paired with its unit string.
 */
package com.galsatro.forlazy.features.recipe.module.database.model;

import java.io.Serializable;

public class RecipeMeasureModel implements Serializable {

    public String unit;
    public double value;

}
