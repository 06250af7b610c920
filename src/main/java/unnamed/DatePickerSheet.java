package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The recipe module's add-record sheet (dialog_recipe_add): the day and meal slot that its record
 * goes to, and whether its ingredient, step and note sections are open. ClickActionListener mode 0
 * saves its inputs, and DialogToggleClickListener opens and closes its sections.
 */
public final class DatePickerSheet extends BottomSheetDialogFragment {
    public long selectedDay;
    public int mealType;
    public boolean expanded;
}
