/*
 * Loads the recipe home screen's plan list and today's nutrition summary into RecipeHomeAct. load
 * first sets up nutrition targets, reads the plan order off the main thread, then on the main
 * thread remaps ad types, hands the list to the plan adapter and calls
 * RecipeHomeAct.onPlansLoaded. It then launches a separate coroutine that reads today's record and
 * fills the header and progress views, so load returns without waiting for that part.
 */
package com.galsatro.forlazy.features.recipe.module.ui

import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.vm.GetPlansOrderContinuation
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import date.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlansDataLoader(private val act: RecipeHomeAct) {
    suspend fun load() {
        TrackUserRecordVm.initNutritionTargets(true)
        // The plan order is read on Dispatchers.IO, and the adapter is only touched after
        // switching back to Main.
        val listPlan = withContext(Dispatchers.IO) {
            GetPlansOrderContinuation.getPlansOrder()
        }
        withContext(Dispatchers.Main) {
            listPlan.forEach {
                // Entries with typeAd 1 are switched to 2 before the adapter sees them, the same
                // remap ResetAdCoroutine applies to the adapter's data.
                if (it.typeAd == 1) {
                    it.typeAd = 2
                }
            }
            act.getPlanAdapter().setList(listPlan)
            RecipeHomeAct.onPlansLoaded(act)
        }
        // This runs in the activity's lifecycleScope, so it is cancelled with the activity.
        act.lifecycleScope.launch {
            val recordModel = withContext(Dispatchers.IO) {
                // The record is looked up by today's date as formatted by DateFormatter plus the
                // language tag, so a record from another day or language gives null.
                RecipeDb.recordHistoryDao().getRecordByDate(
                    DateFormatter.formatDate(
                        System.currentTimeMillis()
                    ), TrackUserRecordVm.getLangTag()
                )
            }
            act.binding.apply {
                if (recordModel != null) {
                    headerText.text = recordModel.current_KCal().toString()
                    circularProgress.setProgress(recordModel.model_Carbs().progress)
                    circularProgressSecond.setProgress(recordModel.model_Protein().progress)
                    circularProgressThird.setProgress(recordModel.model_Fats().progress)
                    progressBar.setProgress(recordModel.model_KCals().progress.toFloat())
                    textViewFour.text = recordModel.model_Fats().intCurrentValue.toString()
                    textViewTwo.text = recordModel.model_Carbs().intCurrentValue.toString()
                    textViewSix.text = recordModel.model_Protein().intCurrentValue.toString()
                } else {
                    // With no record for today, the number labels and circular progress views are
                    // reset to zero.
                    headerText.text = "0"
                    textViewFour.text = "0"
                    textViewTwo.text = "0"
                    textViewSix.text = "0"
                    circularProgress.setProgress(0f)
                    circularProgressSecond.setProgress(0f)
                    circularProgressThird.setProgress(0f)
                }
            }
        }
    }
}
