package com.galsatro.forlazy.features.train.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the result page and the history show for a day: its time from the actions' real times
 * rounded to whole seconds, and its calories, the plan's own figure when the actions have none.
 */
@RunWith(RobolectricTestRunner::class)
class TrainDayModelTest {
    private fun action(realTime: Long, kcal: Double) = TrainActionRecord().apply {
        this.realTime = realTime
        calories = kcal
    }

    @Test
    fun dayTimeIsRoundedToSecondsAndCaloriesFallBackToTheDaysOwn() {
        val day = TrainDayModel().apply { fallbackCalories = 95.0 }
        assertEquals(95.0, day.getCalories(), 0.0)
        assertEquals(0, day.getTotalTime())

        day.actions = listOf(action(30_499, 12.5), action(30_000, 10.0))
        assertEquals(60, day.getTotalTime())
        assertEquals(22.5, day.getCalories(), 0.0)

        day.actions = listOf(action(30_500, 0.0), action(30_000, 0.0))
        assertEquals(61, day.getTotalTime())
        assertEquals(95.0, day.getCalories(), 0.0)
    }
}
