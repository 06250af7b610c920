package com.galsatro.forlazy.features.train.ui

import android.app.Activity
import android.view.View
import com.galsatro.forlazy.features.train.idleUntil
import com.galsatro.forlazy.features.train.textsIn
import com.galsatro.forlazy.features.train.AppBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The blogger page, opened as the train module's openBlogger opens it: the author's plans from the
 * server (a deleted one left out); a plan opens its single-plan intro.
 */
@RunWith(RobolectricTestRunner::class)
class TrainBloggerActivityTest {
    @get:Rule
    val backend = AppBackend()

    @Test
    fun listsTheAuthorsPlansAndOpensOne() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TrainBloggerActivity.Launcher.start(host, """{"author_id": 9, "nickname": "Leo", "avatar": "/fitness/author/9.png", "sex": 1}""")
        val page = Robolectric.buildActivity(TrainBloggerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = page.binding.recyclerView

        idleUntil { page.bloggerAdapter.data.size == 2 }
        assertEquals(listOf("p2", "p5"), page.bloggerAdapter.data.map { (it as workout.plan.PlanList.Plan).planId })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The page's layout is one plain column; the list is laid out at a screen's size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.childCount)
        assertTrue(textsIn(list).toString(), textsIn(list).containsAll(listOf("Core Crusher", "00:12", "Single Session", "00:06")))
        assertEquals(View.VISIBLE, page.binding.layoutFive.visibility)

        list.getChildAt(1).performClick()
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        val intro = shadowOf(page).nextStartedActivity
        assertEquals(TrainIntroActivity::class.java.name, intro.component!!.className)
        assertTrue(intro.getStringExtra("trainJson")!!.contains("\"p5\""))
    }
}
