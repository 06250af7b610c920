/*
 * Click handler shared by two screens and selected by mode. Mode 0 reads four numeric inputs from
 * a recipe-add dialog and stores them in a new daily record, under the meal slot chosen in a date
 * sheet and with that sheet's formatted day. It then saves the record through the shared tracking
 * view model, posts a home event and dismisses the sheet. Any other mode flips an expanded flag on
 * the recipe detail screen, shows or hides its loading layout and swaps the share icon's
 * background. Target and binding are cast to the types each mode expects, so a mismatched pair
 * fails with ClassCastException on the first click.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.galsatro.forlazy.features.recipe.databinding.ActivityRecipeDetailBinding;
import com.galsatro.forlazy.features.recipe.databinding.DialogRecipeAddBinding;
import com.galsatro.forlazy.features.recipe.module.database.model.RecordDailyModel;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeDetailAct;
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm;
import com.galsatro.forlazy.base.extention.AppExtKt;

import date.DateFormatter;

public final class ClickActionListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final ViewBinding viewBinding;

    public ClickActionListener(Object obj, ViewBinding viewBinding, int i) {
        mode = i;
        target = obj;
        this.viewBinding = viewBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // A fresh record is built on each click, so the fields of other meal slots keep
                // whatever defaults the model gives them when saved.
                final RecordDailyModel recordDailyModel = new RecordDailyModel();
                // The sheet supplies both the day and the meal slot; both are read when the click
                // happens, not when the listener is created.
                final DatePickerSheet singleDaySheet = (DatePickerSheet)target;
                recordDailyModel.date = DateFormatter.format(singleDaySheet.selectedDay);
                final DialogRecipeAddBinding binding = (DialogRecipeAddBinding)viewBinding;
                final double doubleText = AppExtKt.getDoubleText(binding.descriptionInput);
                final double doubleText2 = AppExtKt.getDoubleText(binding.timeInput);
                final double doubleText3 = AppExtKt.getDoubleText(binding.nameInput);
                final double doubleText4 = AppExtKt.getDoubleText(binding.notesInput);
                try {
                    // The meal slot decides which set of fields receives the values.
                    final int x = singleDaySheet.mealType;
                    // A meal type outside 0 to 3 matches no branch, so the record is saved with
                    // none of these nutrient fields set, only its date.
                    if (x == 0) {
                        // In every slot the mapping is the same: descriptionInput fills fat,
                        // timeInput fills kcal, nameInput fills carb and notesInput fills
                        // protein.
                        recordDailyModel.bkfast_fat = doubleText;
                        recordDailyModel.bkfast_carb = doubleText3;
                        recordDailyModel.bkfast_kcal = doubleText2;
                        recordDailyModel.bkfast_protein = doubleText4;
                    } else if (x == 1) {
                        recordDailyModel.lunch_fat = doubleText;
                        recordDailyModel.lunch_carb = doubleText3;
                        recordDailyModel.lunch_kcal = doubleText2;
                        recordDailyModel.lunch_protein = doubleText4;
                    } else if (x == 2) {
                        recordDailyModel.diner_fat = doubleText;
                        recordDailyModel.diner_carb = doubleText3;
                        recordDailyModel.diner_kcal = doubleText2;
                        recordDailyModel.diner_protein = doubleText4;
                    } else if (x == 3) {
                        recordDailyModel.snack_fat = doubleText;
                        recordDailyModel.snack_carb = doubleText3;
                        recordDailyModel.snack_kcal = doubleText2;
                        recordDailyModel.snack_protein = doubleText4;
                    }
                }
                catch (Exception ex) {}
                // Saving, posting the home event and dismissing run in this order for every meal
                // type, including one that matched no branch above.
                TrackUserRecordVm.INSTANCE.saveRecord(recordDailyModel, singleDaySheet.mealType, true);
                TrackUserRecordVm.INSTANCE.postRecipeHomeEvent();
                singleDaySheet.dismiss();
                break;
            }
            default: {
                ActivityRecipeDetailBinding activityRecipeDetailBinding = (ActivityRecipeDetailBinding) viewBinding;
                RecipeDetailAct recipeDetailAct2 = (RecipeDetailAct) target;
                // expanded holds the state before this click, and each click inverts it. Example:
                // starting from false, the first click sets true and shows loadingLayout (0 is
                // VISIBLE). The second click sets false and hides it (8 is GONE), and the icon
                // background alternates each time.
                final boolean expanded = recipeDetailAct2.expanded;
                final View switchLike2 = activityRecipeDetailBinding.shareIcon;
                final View llLoading = activityRecipeDetailBinding.loadingLayout;
                if (expanded) {
                    recipeDetailAct2.expanded = false;
                    llLoading.setVisibility(8);
                    switchLike2.setBackgroundResource(2131232228);
                } else {
                    recipeDetailAct2.expanded = true;
                    llLoading.setVisibility(0);
                    switchLike2.setBackgroundResource(2131232227);
                }
                break;
            }
        }
    }
}
