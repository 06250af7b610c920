/*
 * Stores lists of strings, such as recipe tags and steps, as JSON text and reads them back with
 * Gson.
 */
package com.galsatro.forlazy.features.recipe.module.database.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class StringTypeConverter {
    Gson gson = new Gson();

    @TypeConverter
    public String listToString(List<String> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public List<String> stringToList(String data) {
        // A null column here comes back as Collections.emptyList(), not null as in the other
        // converters; that list is immutable, so adding to it throws.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<String>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

}
