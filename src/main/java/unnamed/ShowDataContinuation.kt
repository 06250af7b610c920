/*
 * Loads the daily record on the IO dispatcher, then, back on the caller's context, fills four
 * inputs with one meal's kcal, carb, fat and protein values chosen by mode. Nothing changes when
 * no record is found or when mode is outside 0 to 3.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecipeDataDialog.ShowDataContinuation() {
    val d = withContext(Dispatchers.IO) { LoadRecordContinuation() }
    if (d != null) {
        // binding is read after the IO switch returns, so if the view was destroyed in the
        // meantime b is null and every setText is skipped.
        val b = this@ShowDataContinuation.binding
        // Mode 0 reads the bkfast_ fields, 1 lunch_, 2 diner_ and 3 snack_; for example, mode 2
        // puts diner_kcal into timeInput and diner_protein into servingsInput.
        when (this@ShowDataContinuation.mode) {
            0 -> {
                // Field names do not match their contents: timeInput gets kcal, nameInput carb,
                // descriptionInput fat and servingsInput protein.
                b?.timeInput?.setText(d.bkfast_kcal.toString())
                b?.nameInput?.setText(d.bkfast_carb.toString())
                b?.descriptionInput?.setText(d.bkfast_fat.toString())
                b?.servingsInput?.setText(d.bkfast_protein.toString())
            }

            1 -> {
                b?.timeInput?.setText(d.lunch_kcal.toString())
                b?.nameInput?.setText(d.lunch_carb.toString())
                b?.descriptionInput?.setText(d.lunch_fat.toString())
                b?.servingsInput?.setText(d.lunch_protein.toString())
            }

            2 -> {
                b?.timeInput?.setText(d.diner_kcal.toString())
                b?.nameInput?.setText(d.diner_carb.toString())
                b?.descriptionInput?.setText(d.diner_fat.toString())
                b?.servingsInput?.setText(d.diner_protein.toString())
            }

            3 -> {
                b?.timeInput?.setText(d.snack_kcal.toString())
                b?.nameInput?.setText(d.snack_carb.toString())
                b?.descriptionInput?.setText(d.snack_fat.toString())
                b?.servingsInput?.setText(d.snack_protein.toString())
            }
        }
    }
}
