package com.galsatro.forlazy.features.setting.ui

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import com.galsatro.forlazy.framework.widgetui.CommonWebActivity
import com.galsatro.forlazy.myads.ump.UmpMonitor
import family.UrlKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** More settings, where consent applies: DMCA opens its page, consent clears the stored answer and asks again, version shows the app's. */
@RunWith(RobolectricTestRunner::class)
class MoreSettingActivityTest {

    @Test
    fun dmcaOpensItsPageAndConsentAsksAgain() {
        val app = RuntimeEnvironment.getApplication()
        UmpMonitor.umpEnabled = true
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "old").commit()
        val activity = Robolectric.buildActivity(MoreSettingActivity::class.java).setup().get()
        val rows = activity.requireBinding().recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        fun row(position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView
        val labels = (0 until rows.adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.itemName)!!.text.toString() }
        assertEquals(listOf(app.getString(R.string.dmca), app.getString(R.string.ump_consent), app.getString(R.string.version)), labels)

        row(0).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertEquals(AppUrlConfig().getUrl(UrlKeys.DMCA_URL), web.getStringExtra("0xvillkp"))
        assertEquals(app.getString(R.string.dmca), web.getStringExtra("0xvillkptm11e__1"))

        row(1).performClick()
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("IABTCF_TCString"))
        assertEquals(View.VISIBLE, activity.requireBinding().topFrame.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the consent form answers once closed
        assertEquals(View.GONE, activity.requireBinding().topFrame.visibility)
    }

    @Test
    fun consentAsksAgainOnASecondTap() {
        val app = RuntimeEnvironment.getApplication()
        UmpMonitor.umpEnabled = true
        val controller = Robolectric.buildActivity(MoreSettingActivity::class.java).setup()
        val activity = controller.get()
        val rows = activity.requireBinding().recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        val consent = rows.findViewHolderForAdapterPosition(1)!!.itemView
        consent.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "old").commit()
        consent.performClick()
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("IABTCF_TCString"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, activity.requireBinding().topFrame.visibility)
        controller.pause().stop().destroy()
    }
}
