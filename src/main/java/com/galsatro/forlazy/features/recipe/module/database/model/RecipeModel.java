/*
 * Room entity for one recipe in table_recipe. Scalar fields map directly to columns. The tag
 * lists, steps, nutrition values and food list are each stored as one JSON text column through the
 * converter named on the field. recipe_id is not generated, so the caller must supply it.
 */
package com.galsatro.forlazy.features.recipe.module.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.galsatro.forlazy.features.recipe.module.database.convert.FoodTypeConverter;
import com.galsatro.forlazy.features.recipe.module.database.convert.NutritionTypeConverter;
import com.galsatro.forlazy.features.recipe.module.database.convert.StringTypeConverter;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "table_recipe")
public class RecipeModel implements Serializable {

    @PrimaryKey
    public long recipe_id;

    public String recipe_name = null;

    public String recipe_desc = null;

    public String image_url = null;

    @TypeConverters({StringTypeConverter.class})
    public List<String> period_tags = null;

    public int cost_minutes;

    @TypeConverters({StringTypeConverter.class})
    public List<String> nutrition_tags = null;

    @TypeConverters({StringTypeConverter.class})
    public List<String> classified_tags = null;

    @TypeConverters({NutritionTypeConverter.class})
    public RecipeNutritionsModel nutritions = null;

    public int serving_count;

    @TypeConverters({StringTypeConverter.class})
    public List<String> steps = null;

    @TypeConverters({FoodTypeConverter.class})
    public List<RecipeFoodModel> foods = null;

    public int source_type;

    public long version;

    //排序字段
    public int myorder;

    public int deleted;

    /**
     * Defaults to the empty string rather than null, so a recipe built without a language still
     * holds a non-null value.
     */
    public String language = "";

}
