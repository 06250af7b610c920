/*
 * One ingredient of a recipe, with its id, name and amount; it is stored inside the recipe's foods
 * JSON, so its field names become the JSON keys.
 */
package com.galsatro.forlazy.features.recipe.module.database.model;

import androidx.room.TypeConverters;

import com.galsatro.forlazy.features.recipe.module.database.convert.MeatureTypeConverter;

import java.io.Serializable;

public class RecipeFoodModel implements Serializable {

    public long food_id;
    public String food_name;

    @TypeConverters({MeatureTypeConverter.class})
    public RecipeMeasureModel measure;
}
