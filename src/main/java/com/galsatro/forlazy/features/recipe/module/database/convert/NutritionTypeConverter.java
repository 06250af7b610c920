/*
 * Converts a recipe's nutrition values to a single JSON string for Room and back with Gson; the
 * JSON keys are RecipeNutritionsModel's field names, so a renamed field reads as 0 from rows
 * written before the rename.
 */
package com.galsatro.forlazy.features.recipe.module.database.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeNutritionsModel;

public class NutritionTypeConverter {

    Gson gson = new Gson();

    @TypeConverter
    public String nutriToString(RecipeNutritionsModel someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public RecipeNutritionsModel stringToNutri(String data) {
        if (data == null) {
            return null;
        }

        return gson.fromJson(data, RecipeNutritionsModel.class);
    }

}
