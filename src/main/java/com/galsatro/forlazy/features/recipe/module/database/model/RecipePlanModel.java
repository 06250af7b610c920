/*
 * Room entity for a recipe plan in table_recipe_plan that also serves as an item for multi-type
 * list adapters through MultiItemEntity; the day-by-day schedule is kept in rls as JSON through
 * PlanTypeConverter.
 */
package com.galsatro.forlazy.features.recipe.module.database.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.galsatro.forlazy.features.recipe.module.database.convert.PlanTypeConverter;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "table_recipe_plan")
public class RecipePlanModel implements Serializable , MultiItemEntity {

    /**
     * While the id is 0, Room assigns a new one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String pid;

    public String cvi;

    public String pn;

    public String pd;

    @TypeConverters({PlanTypeConverter.class})
    public List<PlanDayModel> rls;

    public int tdy;

    public String st;

    public long unlockTime;

    public long ver;

    //排序字段
    public int ord;

    //是否已被删除
    public int del;

    public String language = "";

    @Ignore
    public static final int TYPE_NORMAL = 0;

    @Ignore
    public static final int TYPE_AD = 1;

    /**
     * typeAd is not stored, so every plan loaded from the database starts as TYPE_NORMAL (0);
     * setIsAd switches it to TYPE_AD, getItemType reports it, and nothing here switches it back.
     */
    @Ignore
    public int typeAd;

    @Override
    public int getItemType() {
        return typeAd;
    }

    public void setIsAd() {
        typeAd = TYPE_AD;
    }

}
