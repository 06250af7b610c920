/*
 * One recipe slot in a plan day, read from JSON by the pinned keys; getMealType maps the period
 * text to a meal code from 0 to 3 and returns -1 for null or any other text, matching exactly and
 * with case sensitivity.
 */
package com.galsatro.forlazy.features.recipe.module.database.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RpsModel implements Serializable {

    @SerializedName("recipe_id")
    public long recipe_id;

    //0-breakfast 1-lunch 2-dinner 3-streetFood
    @SerializedName("period")
    public String period = null;

    @SerializedName("order_num")
    public int order_num;

    public int getMealType() {
        if (TextUtils.equals("breakfast", period)) return 0;
        if (TextUtils.equals("lunch", period)) return 1;
        if (TextUtils.equals("dinner", period)) return 2;
        if (TextUtils.equals("streetFood", period)) return 3;
        return -1;
    }

}
