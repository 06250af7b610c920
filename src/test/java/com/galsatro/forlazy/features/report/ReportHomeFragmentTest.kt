package com.galsatro.forlazy.features.report

import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The report tab as the home pager gets it from the report module: the weight card shows the
 * first recorded weight and the goal on every open.
 */
@RunWith(RobolectricTestRunner::class)
class ReportHomeFragmentTest {

    @Test
    fun afterACurrentWeightChangedOnTheProfileTheCardStillShowsOnLaterOpens() {
        // The profile page once took a new current weight; this open does not come from it.
        UserInfoPrefs.hasUpdatedCurrentWeight = true
        UserInfoPrefs.fromProfilePage = false
        metricProfileWithRecords(3 to 84.0)
        val (controller, fragment) = openReportTab()
        val card = fragment.binding!!.heightCard
        idleUntil { card.startWeightText.text.toString() == "84.0" }
        assertEquals("70.0", card.goalWeightText.text.toString())
        UserInfoPrefs.hasUpdatedCurrentWeight = false
        controller.pause().stop().destroy()
    }
}
