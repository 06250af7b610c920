package com.galsatro.forlazy.features.discover.ui

import androidx.fragment.app.FragmentActivity
import json.JsonConverter
import model.DiscoverPlanData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A plan group's list, opened as the discover tab's group card opens it: its title, its plans, an ad slot after every third. */
@RunWith(RobolectricTestRunner::class)
class DiscoverListDetailActivityTest {

    @Test
    fun showsTheGroupsPlansWithAnAdSlotAfterEveryThird() {
        val group = JsonConverter.fromJson(
            """{"id": 7, "titles": {"en": "Morning set"}, "plans": [
                {"pid": "a", "is_show": 1}, {"pid": "b", "is_show": 1}, {"pid": "c", "is_show": 1}, {"pid": "d", "is_show": 1}]}""",
            DiscoverPlanData::class.java,
        )!!
        val tab = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DiscoverListDetailActivity.Launcher.start(tab, group)
        val activity = Robolectric.buildActivity(DiscoverListDetailActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()

        assertEquals("Morning set", activity.binding.toolbar.title.toString())
        assertEquals(listOf("a" to 1, "b" to 1, "c" to 1, "" to 4, "d" to 1), activity.adapter.data.map { it.planId to it.kind })
    }
}
