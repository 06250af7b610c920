/*
 * Stores a recipe's food list as JSON text for Room: foodToString writes it with Gson, and
 * stringToFood reads it back. A null list is written as the JSON text null and read back as null.
 */
package com.galsatro.forlazy.features.recipe.module.database.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeFoodModel;

import java.lang.reflect.Type;
import java.util.List;

public class FoodTypeConverter {

    Gson gson = new Gson();

    @TypeConverter
    public String foodToString(List<RecipeFoodModel> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public List<RecipeFoodModel> stringToFood(String data) {
        if (data == null) {
            return null;
        }

        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds RecipeFoodModel objects rather than generic maps.
        Type listType = new TypeToken<List<RecipeFoodModel>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

}
