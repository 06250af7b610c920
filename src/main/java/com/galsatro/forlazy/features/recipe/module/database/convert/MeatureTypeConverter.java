/*
 * Turns a single RecipeMeasureModel into Gson JSON for a Room column and back; because the target
 * is a plain class, reading needs only the class literal, not a TypeToken.
 */
package com.galsatro.forlazy.features.recipe.module.database.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeMeasureModel;

public class MeatureTypeConverter {

    Gson gson = new Gson();

    @TypeConverter
    public String meaiToString(RecipeMeasureModel someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public RecipeMeasureModel stringToMea(String data) {
        if (data == null) {
            return null;
        }

        return gson.fromJson(data, RecipeMeasureModel.class);
    }

}
