/*
 * Converts a list of RpsModel entries to a Gson JSON string and back, for a Room field of that
 * type.
 */
package com.galsatro.forlazy.features.recipe.module.database.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel;

import java.lang.reflect.Type;
import java.util.List;

public class RpsTypeConverter {

    Gson gson = new Gson();

    @TypeConverter
    public String rpsToString(List<RpsModel> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public List<RpsModel> stringToRps(String data) {
        // A null column gives a null list rather than an empty one, so callers that iterate the
        // result must check for null.
        if (data == null) {
            return null;
        }

        Type listType = new TypeToken<List<RpsModel>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

}
