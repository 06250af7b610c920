package com.galsatro.forlazy.features.setting

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.R as AppCompatR
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import com.galsatro.forlazy.features.setting.ui.BlogListActivity
import com.galsatro.forlazy.features.setting.ui.MeProfileActivity
import com.galsatro.forlazy.features.setting.ui.MoreSettingActivity
import com.galsatro.forlazy.features.setting.ui.MyNotificationActivity
import com.galsatro.forlazy.features.setting.widget.diag.RateDialog
import com.galsatro.forlazy.features.setting.widget.ratewidget.ScaleRatingBar
import com.galsatro.forlazy.framework.databinding.LayoutCommonDialogBinding
import com.galsatro.forlazy.framework.widgetui.CommonWebActivity
import family.UrlKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import setting.SettingNavigator
import unnamed.CommonBizDialog
import java.time.Duration

/**
 * The me tab, as the home pager gets it from the setting module: each entry's label and what it
 * opens; the rate entry's dialog sends five stars to the store and fewer to the feedback mail.
 */
@RunWith(RobolectricTestRunner::class)
class MeHomeFragmentTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun open(): Pair<Host, MeHomeFragment> {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = SettingNavigator.getInstance().createSettingFragment() as MeHomeFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        looper.idleFor(Duration.ofSeconds(1))
        return activity to fragment
    }

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.labels() = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.item_title)!!.text.toString() }

    @Test
    fun eachEntryOpensWhatItNames() {
        val (activity, fragment) = open()
        val binding = fragment.binding!!
        val started = { shadowOf(activity).nextStartedActivity }

        assertEquals(listOf("Profile", "Bloggers", "My notifications"), binding.recyclerView2.labels())
        val screens = listOf(MeProfileActivity::class.java, BlogListActivity::class.java, MyNotificationActivity::class.java)
        screens.forEachIndexed { i, screen ->
            binding.recyclerView2.row(i).performClick()
            assertEquals(screen.name, started().component!!.className)
        }

        assertEquals(listOf("Rate us", "Feedback", "Privacy policy", "Terms of service", "More settings"), binding.recyclerView1.labels())
        binding.recyclerView1.row(1).performClick()
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.data.toString().startsWith("mailto:" + AppUrlConfig().getUrl(UrlKeys.FEEDBACK_MAIL)))
        listOf(2 to UrlKeys.POLICY_URL, 3 to UrlKeys.SERVICE_URL).forEach { (i, key) ->
            binding.recyclerView1.row(i).performClick()
            val web = started()
            assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
            assertEquals(AppUrlConfig().getUrl(key), web.getStringExtra("0xvillkp"))
            assertEquals(binding.recyclerView1.labels()[i], web.getStringExtra("0xvillkptm11e__1"))
        }
        binding.recyclerView1.row(4).performClick()
        assertEquals(MoreSettingActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun rateSendsFiveStarsToTheStoreAndFewerToFeedback() {
        val (activity, fragment) = open()
        fun rate(stars: Float) {
            RateDialog.current?.dismiss()
            fragment.binding!!.recyclerView1.row(0).performClick()
            val dialog = RateDialog.current!!
            assertTrue(dialog.isShowing)
            // The intro animation loads off the main thread, then plays; the list takes taps after it.
            val intro = dialog.findViewById<LottieAnimationView>(com.galsatro.forlazy.features.setting.R.id.view_rate_anim)!!
            for (i in 0 until 100) {
                looper.idleFor(Duration.ofMillis(200))
                if (intro.visibility == View.GONE) break
                // Robolectric's dialog window never tells the animation it is visible, which is when
                // the auto-play starts on a device.
                if (intro.composition != null && !intro.isAnimating) intro.drawable.setVisible(true, false)
                Thread.sleep(20)
            }
            dialog.findViewById<ScaleRatingBar>(com.galsatro.forlazy.features.setting.R.id.rate_bar)!!.setRating(stars)
            dialog.findViewById<View>(com.galsatro.forlazy.features.setting.R.id.rate_list_view)!!.performClick()
            looper.idleFor(Duration.ofSeconds(1))
        }

        rate(5f)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, store.data.toString())

        rate(3f)
        val ask = activity.supportFragmentManager.findFragmentByTag(CommonBizDialog::class.java.simpleName) as CommonBizDialog
        (ask.binding as LayoutCommonDialogBinding).secondaryButton.performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
    }
}
