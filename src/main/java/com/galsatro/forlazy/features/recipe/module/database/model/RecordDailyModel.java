/*
 * Room entity holding one day's intake in table_record_daily, split into four meals that each
 * track kcal, carbs, fat and protein. copyData and plusData overwrite or add one meal's values
 * from another record, chosen by a period code from 0 to 3 for breakfast, lunch, dinner and snack.
 * The model_ methods total the four meals and pair each total with a target in a
 * NutrionProgressModel. Targets are read again on every call, from TrackUserRecordVm for kcal and
 * from SharedPrefsManager for the other three.
 */
package com.galsatro.forlazy.features.recipe.module.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.galsatro.forlazy.base.tooler.SharedPrefsManager;
import com.galsatro.forlazy.features.recipe.module.entity.NutrionProgressModel;
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "table_record_daily")
public class RecordDailyModel implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String date;

    public double bkfast_kcal;
    public double bkfast_carb;
    public double bkfast_fat;
    public double bkfast_protein;

    public double lunch_kcal;
    public double lunch_carb;
    public double lunch_fat;
    public double lunch_protein;

    public double diner_kcal;
    public double diner_carb;
    public double diner_fat;
    public double diner_protein;

    public double snack_kcal;
    public double snack_carb;
    public double snack_fat;
    public double snack_protein;

    public String lang;

    /**
     * Every new record, including one Room creates while reading a row, first takes the current
     * language tag; Room then overwrites lang with the stored value.
     */
    public RecordDailyModel() {
        lang = TrackUserRecordVm.getLangTag();
    }

    /**
     * Replaces one meal's four values with those of other and leaves the other meals unchanged; a
     * period outside 0 to 3 changes nothing, and the codes match the values RpsModel.getMealType
     * returns.
     */
    public void copyData(@NotNull RecordDailyModel other, int period) {
        if (period == 0) {
            bkfast_kcal = other.bkfast_kcal;
            bkfast_carb = other.bkfast_carb;
            bkfast_fat = other.bkfast_fat;
            bkfast_protein = other.bkfast_protein;
        }
        if (period == 1) {
            lunch_carb = other.lunch_carb;
            lunch_fat = other.lunch_fat;
            lunch_kcal = other.lunch_kcal;
            lunch_protein = other.lunch_protein;
        }
        if (period == 2) {
            diner_carb = other.diner_carb;
            diner_fat = other.diner_fat;
            diner_kcal = other.diner_kcal;
            diner_protein = other.diner_protein;
        }
        if (period == 3) {
            snack_carb = other.snack_carb;
            snack_fat = other.snack_fat;
            snack_kcal = other.snack_kcal;
            snack_protein = other.snack_protein;
        }
    }

    /**
     * Adds other's values for one meal to this record, e.g. bkfast_kcal 300 plus 150 from other
     * gives 450; the other meals are untouched, and an unknown period changes nothing.
     */
    public void plusData(@NotNull RecordDailyModel other, int period) {
        if (period == 0) {
            bkfast_kcal += other.bkfast_kcal;
            bkfast_carb += other.bkfast_carb;
            bkfast_fat += other.bkfast_fat;
            bkfast_protein += other.bkfast_protein;
        }
        if (period == 1) {
            lunch_carb += other.lunch_carb;
            lunch_fat += other.lunch_fat;
            lunch_kcal += other.lunch_kcal;
            lunch_protein += other.lunch_protein;
        }
        if (period == 2) {
            diner_carb += other.diner_carb;
            diner_fat += other.diner_fat;
            diner_kcal += other.diner_kcal;
            diner_protein += other.diner_protein;
        }
        if (period == 3) {
            snack_carb += other.snack_carb;
            snack_fat += other.snack_fat;
            snack_kcal += other.snack_kcal;
            snack_protein += other.snack_protein;
        }
    }

    /**
     * Sums the four meals' kcal and rounds half up to a whole number, e.g. 250.3 + 400.4 + 99.9 +
     * 0 = 750.6 gives 751.
     */
    public int current_KCal() {
        double sum = snack_kcal + diner_kcal + lunch_kcal + bkfast_kcal;
        return (int) Math.round(sum);
    }

    public NutrionProgressModel model_KCals() {
        // The progress value is the rounded integer total, not the raw sum.
        float current = current_KCal();
        float total = TrackUserRecordVm.getTargetKcal();
        return new NutrionProgressModel(current, total);
    }

    public NutrionProgressModel model_Protein() {
        double sum = snack_protein + diner_protein + lunch_protein + bkfast_protein;
        // Math.round returns a long here, widened to float, so current is always a whole number,
        // e.g. 20.4 + 30.3 + 25.1 + 10 = 85.8 becomes 86.
        float current = Math.round(sum);
        // The target is read from shared preferences under the protein key each time the method
        // runs.
        float total = SharedPrefsManager.INSTANCE.getFloat(TrackUserRecordVm.KEY_PROTEIN).floatValue();
        return new NutrionProgressModel(current, total);
    }

    public NutrionProgressModel model_Carbs() {
        double sum = snack_carb + diner_carb + lunch_carb + bkfast_carb;
        float current = Math.round(sum);
        float total = SharedPrefsManager.INSTANCE.getFloat(TrackUserRecordVm.KEY_CARBS).floatValue();
        return new NutrionProgressModel(current, total);
    }

    public NutrionProgressModel model_Fats() {
        double sum = snack_fat + diner_fat + lunch_fat + bkfast_fat;
        float current = Math.round(sum);
        float total = SharedPrefsManager.INSTANCE.getFloat(TrackUserRecordVm.KEY_FATS).floatValue();
        return new NutrionProgressModel(current, total);
    }

}
