/*
 * One day of a plan: a day number plus the RpsModel entries for that day, serialized inside the
 * plan's JSON by PlanTypeConverter.
 */
package com.galsatro.forlazy.features.recipe.module.database.model;

import androidx.room.TypeConverters;

import com.galsatro.forlazy.features.recipe.module.database.convert.RpsTypeConverter;

import java.io.Serializable;
import java.util.List;

public class PlanDayModel implements Serializable {

    public int day;

    @TypeConverters({RpsTypeConverter.class})
    public List<RpsModel> rps = null;

}
