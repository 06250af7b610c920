package com.galsatro.forlazy.base.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.galsatro.forlazy.base.tooler.JsonUtils;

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

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Puts both weights in pounds (unit 1); one in kilograms (unit 0) is converted and clamped to
     * 88-560 as EntityWeightDayInfo.convertWeight does.
     */
    public final void toImperialWeight() {
        if (this.heightUnit == 0) {
            this.heightValue = Double.parseDouble(JsonUtils.WeightUtils.formatClamped(this.heightValue * 2.2046d, 88.0d, 560.0d));
            this.heightUnit = 1;
        }
        if (this.weightUnit == 0) {
            this.weightValue = Double.parseDouble(JsonUtils.WeightUtils.formatClamped(this.weightValue * 2.2046d, 88.0d, 560.0d));
            this.weightUnit = 1;
        }
    }

    /**
     * Puts both weights in kilograms (unit 0); one in pounds (unit 1) is converted.
     */
    public final void toMetricWeight() {
        if (this.heightUnit == 1) {
            this.heightValue = JsonUtils.WeightUtils.poundsToKg(this.heightValue);
            this.heightUnit = 0;
        }
        if (this.weightUnit == 1) {
            this.weightValue = JsonUtils.WeightUtils.poundsToKg(this.weightValue);
            this.weightUnit = 0;
        }
    }

    /**
     * Puts the height in inches (distanceUnit 2); a height in centimetres is converted.
     */
    public final void toImperialHeight() {
        if (this.distanceUnit != 2) {
            this.targetWeight = Math.round(this.targetWeight / 2.54d);
            this.distanceUnit = 2;
        }
    }

    /**
     * Puts the height in centimetres (distanceUnit 1); a height in inches is converted.
     */
    public final void toMetricHeight() {
        if (this.distanceUnit == 2) {
            this.targetWeight = Math.round(this.targetWeight * 2.54d);
            this.distanceUnit = 1;
        }
    }
}
