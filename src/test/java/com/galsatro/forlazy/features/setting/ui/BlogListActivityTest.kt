package com.galsatro.forlazy.features.setting.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.train.AppBackend
import com.galsatro.forlazy.features.train.ui.TrainBloggerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The blogger list: the server's bloggers, a row opens the blogger's page. */
@RunWith(RobolectricTestRunner::class)
class BlogListActivityTest {
    @get:Rule
    val backend = AppBackend()

    @Test
    fun listsTheBloggersAndOpensOne() {
        val activity = Robolectric.buildActivity(BlogListActivity::class.java).setup().get() // as the me tab's bloggers entry opens it
        val rows = activity.requireBinding().recyclerView
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (rows.adapter!!.itemCount > 0) return@repeat
            Thread.sleep(100)
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)

        val names = (0 until rows.adapter!!.itemCount).map {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.program_creator_name)!!.text.toString()
        }
        assertEquals(listOf("Mia", "Leo"), names)
        assertEquals(View.GONE, activity.requireBinding().firstFrame.visibility)

        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val blogger = shadowOf(activity).nextStartedActivity
        assertEquals(TrainBloggerActivity::class.java.name, blogger.component!!.className)
        assertTrue(blogger.getStringExtra("blogger")!!.contains("\"nickname\":\"Leo\""))
    }
}
