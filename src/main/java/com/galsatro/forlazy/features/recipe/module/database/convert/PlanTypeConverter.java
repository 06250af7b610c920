/*
 * Serializes a plan's list of days to JSON for Room and restores it with Gson; each PlanDayModel
 * is written together with its nested rps list, so a whole plan schedule lives in one column.
 */
package com.galsatro.forlazy.features.recipe.module.database.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsatro.forlazy.features.recipe.module.database.model.PlanDayModel;

import java.lang.reflect.Type;
import java.util.List;

public class PlanTypeConverter {

    Gson gson = new Gson();

    @TypeConverter
    public String planToString(List<PlanDayModel> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public List<PlanDayModel> stringToPlan(String data) {
        if (data == null) {
            return null;
        }

        // TypeToken carries List<PlanDayModel> past erasure, so the elements come back as
        // PlanDayModel objects.
        Type listType = new TypeToken<List<PlanDayModel>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

}
