package com.galsatro.forlazy.features.report.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.galsatro.forlazy.base.tooler.JsonUtils;

@Entity(tableName = "rp_dayweight_info")
public class EntityWeightDayInfo implements Comparable {
    /**
     * An id of 0 makes the insert adapter bind NULL, so SQLite assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Several column names differ from the field names (rp_unint_index, tempWeigh), and raw SQL
     * must use the column names.
     */
    @ColumnInfo(name = "rp_month")
    public int month;

    @ColumnInfo(name = "rp_day")
    public int day;

    @ColumnInfo(name = "rp_year")
    public int year;

    @ColumnInfo(name = "rp_Weight")
    public double weight;

    @ColumnInfo(name = "rp_unint_index")
    public int unitIndex = 1;

    @ColumnInfo(name = "tempWeigh")
    public double tempWeight;

    // Fills tempWeight from weight for the requested unit system, depending on the stored unitIndex
    public final void convertWeight(boolean toMetric) {
        // With toMetric, unitIndex 1 goes through poundsToKg and any other value is copied.
        // Without toMetric, unitIndex 0 is multiplied by 2.2046 and passed with bounds 88 and 560
        // to formatClamped, whose string is parsed back. For example, weight 70 gives 154.322
        // before formatting. unitIndex values other than 0 and 1 are always copied.
        if (toMetric) {
            if (this.unitIndex == 1) {
                Gson gson = JsonUtils.gson;
                this.tempWeight = JsonUtils.WeightUtils.poundsToKg(this.weight);
            } else {
                this.tempWeight = this.weight;
            }
        } else if (this.unitIndex == 0) {
            Gson gson2 = JsonUtils.gson;
            this.tempWeight = Double.parseDouble(JsonUtils.WeightUtils.formatClamped(this.weight * 2.2046d, 88.0d, 560.0d));
        } else {
            this.tempWeight = this.weight;
        }
    }

    @Override
    public final int compareTo(Object obj) {
        EntityWeightDayInfo other = (EntityWeightDayInfo) obj;
        // Only day is compared, ascending, so month and year are ignored. A null other counts as
        // equal.
        return other == null ? 0 : Integer.compare(this.day, other.day);
    }
}
