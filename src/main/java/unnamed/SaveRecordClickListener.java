/*
 * Save handler for the recipe data dialog. It reads four numbers from the dialog's inputs, stores
 * them in a new RecordDailyModel under the meal slot picked by the dialog's mode, saves that
 * record through TrackUserRecordVm and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import date.DateFormatter;

import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.features.recipe.databinding.DialogRecipeDataBinding;
import com.galsatro.forlazy.features.recipe.module.database.model.RecordDailyModel;
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm;

public final class SaveRecordClickListener implements View.OnClickListener {
    public final DialogRecipeDataBinding binding;
    public final RecipeDataDialog dialog;

    public SaveRecordClickListener(RecipeDataDialog recipeDataDialog, DialogRecipeDataBinding dialogRecipeDataBinding) {
        this.dialog = recipeDataDialog;
        this.binding = dialogRecipeDataBinding;
    }

    @Override
    public final void onClick(View view) {
        RecipeDataDialog recipeDataDialog = this.dialog;
        DialogRecipeDataBinding dialogRecipeDataBinding = this.binding;
        RecordDailyModel recordDailyModel = new RecordDailyModel();
        // The record's date is DateFormatter's formatting of the dialog's dataId.
        recordDailyModel.date = DateFormatter.formatDate(recipeDataDialog.dataId);
        // Inputs map by position, not by name: descriptionInput fills fat, timeInput fills kcal,
        // nameInput fills carb and servingsInput fills protein.
        double doubleText = AppExtKt.getDoubleText(dialogRecipeDataBinding.descriptionInput);
        double doubleText2 = AppExtKt.getDoubleText(dialogRecipeDataBinding.timeInput);
        double doubleText3 = AppExtKt.getDoubleText(dialogRecipeDataBinding.nameInput);
        double doubleText4 = AppExtKt.getDoubleText(dialogRecipeDataBinding.servingsInput);
        // Mode 0 fills the bkfast_ fields, 1 the lunch_ fields, 2 the diner_ fields and 3 the
        // snack_ fields. Any other mode sets no nutrient fields, yet the dated record is still
        // saved.
        int i = recipeDataDialog.mode;

        try {
            if (i == 0) {
                recordDailyModel.bkfast_fat = doubleText;
                recordDailyModel.bkfast_carb = doubleText3;
                recordDailyModel.bkfast_kcal = doubleText2;
                recordDailyModel.bkfast_protein = doubleText4;
            } else if (i == 1) {
                recordDailyModel.lunch_fat = doubleText;
                recordDailyModel.lunch_carb = doubleText3;
                recordDailyModel.lunch_kcal = doubleText2;
                recordDailyModel.lunch_protein = doubleText4;
            } else if (i == 2) {
                recordDailyModel.diner_fat = doubleText;
                recordDailyModel.diner_carb = doubleText3;
                recordDailyModel.diner_kcal = doubleText2;
                recordDailyModel.diner_protein = doubleText4;
            } else if (i == 3) {
                recordDailyModel.snack_fat = doubleText;
                recordDailyModel.snack_carb = doubleText3;
                recordDailyModel.snack_kcal = doubleText2;
                recordDailyModel.snack_protein = doubleText4;
            }
        } catch (Exception unused) {
        }
        // The mode goes along with the record, with false as the last argument. If saveRecord
        // throws, the dismiss below never runs and the dialog stays open.
        TrackUserRecordVm.INSTANCE.saveRecord(recordDailyModel, i, false);
        recipeDataDialog.dismiss();
    }
}
