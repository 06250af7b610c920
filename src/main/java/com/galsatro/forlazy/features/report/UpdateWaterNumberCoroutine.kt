/*
 * Fills the report screen's water labels from HydrationController with the daily intake total and
 * the per-cup amount plus a localized suffix, as a suspend lambda class that a coroutine launch
 * can run.
 */
package com.galsatro.forlazy.features.report

import kotlinx.coroutines.CoroutineScope
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.features.report.databinding.ReportFragmentHomeBinding

private suspend fun ReportHomeFragment.updateWaterNumber(binding: ReportFragmentHomeBinding) {
    binding.labelSix.text =
        HydrationController.getTotalDailyIntake().toInt().toString()
    // Both labels get the same text: the cup amount, a space, then the add string.
    val found =
        HydrationController.everyCup.toString() + " " + requireActivity().getString(R.string.report_hydration_add)
    binding.labelOne.text = found
    binding.labelTwo.text = found
}

/** Launch block of ReportHomeFragment.updateWaterNumber. */
class UpdateWaterNumberCoroutine(
    private val binding: ReportFragmentHomeBinding,
    private val fragment: ReportHomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.updateWaterNumber(binding)
}
