package com.galsatro.forlazy.features.discover

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galsatro.forlazy.features.discover.repository.DiscoverSinglePlanProvider
import com.galsatro.forlazy.features.discover.ui.DiscoverListDetailActivity
import com.galsatro.forlazy.features.discover.ui.DiscoverSinglePlanActivity
import com.galsatro.forlazy.features.train.AppBackend
import discover.AppServices
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plancache.DiscoverPlanCache
import java.time.Duration

/**
 * The discover tab, as the home pager gets it from the discover module: the server's plan groups
 * head the tab, a group opens its list, a focus area card opens that area's plans.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverHomeFragmentTest {
    @get:Rule
    val backend = AppBackend()

    @Before
    fun start() {
        DiscoverSinglePlanProvider.plans = null
    }

    /** Each row of the strip as the list binds it. */
    private fun RecyclerView.rows(): List<View> = (0 until adapter!!.itemCount).map {
        val holder = adapter!!.createViewHolder(this, adapter!!.getItemViewType(it))
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, it)
        holder.itemView
    }

    @Test
    fun showsTheGroupsAndOpensAGroupAndAFocusArea() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AppServices.getInstance().createDiscoverFragment() as DiscoverHomeFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding!!
        idleUntil { fragment.quizAdapter.data.any { (it as model.DiscoverPlanData).id != 0 } }

        val rows = binding.detailRecyclerView.rows()
        assertEquals(listOf("Start here", "Go further"), rows.map { it.findViewById<TextView>(2131364331)!!.text.toString() })
        assertEquals(View.VISIBLE, binding.detailRecyclerView.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // cards drop taps within 500 ms of boot
        rows[1].findViewById<View>(2131362539)!!.performClick()
        assertEquals(DiscoverListDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(listOf("p2"), DiscoverPlanCache.plan.list.map { it.planId })

        binding.focusArea.containerTwo.performClick()
        val areaIntent = shadowOf(activity).nextStartedActivity
        assertEquals(DiscoverSinglePlanActivity::class.java.name, areaIntent.component!!.className)
        assertEquals(2, areaIntent.getIntExtra("planType", -1))
    }
}
