package com.galsatro.forlazy.base.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of table_usr_info; each field names its column. targetWeight (column userHeight) holds
 * the height, in feet.inches or inches as distanceUnit says (2 is imperial).
 */
@Entity(tableName = "table_usr_info")
public final class MyUserInfoEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "usercurrentWeight")
    public double heightValue;
    @ColumnInfo(name = "userTargetWeight")
    public double weightValue;
    @ColumnInfo(name = "userAge")
    public int age;
    @ColumnInfo(name = "userHeight")
    public double targetWeight;
    @ColumnInfo(name = "userUnitIndexWeight")
    public int heightUnit;
    @ColumnInfo(name = "userUnitIndexTargetWeight")
    public int weightUnit;
    @ColumnInfo(name = "userUnitIndexHeight")
    public int distanceUnit;
    @ColumnInfo(name = "pointPeakWeight")
    public int gender;
    @ColumnInfo(name = "pointLowerWeight")
    public int activityLevel;
    @ColumnInfo(name = "userPurposeIndex")
    public int energyUnit;
    @ColumnInfo(name = "userUnitsIndex")
    public int goalType;

    public final long getUserId() {
        return this.id;
    }

    public final void setUserId(long userId) {
        this.id = userId;
    }
}
