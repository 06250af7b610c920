package com.galsatro.forlazy.features.report

import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.features.report.databinding.ReportFragmentHomeBinding

private suspend fun ReportHomeFragment.updateWaterNumber(binding: ReportFragmentHomeBinding) {
    binding.labelSix.text =
        HydrationController.getTodayTotalIntake().toInt().toString()
    // Built once and shared by labelOne and labelTwo, so both always show the same cup text.
    val found =
        HydrationController.getEveryCup2() + " " + requireActivity().getString(R.string.report_hydration_add)
    binding.labelOne.text = found
    binding.labelTwo.text = found
}
