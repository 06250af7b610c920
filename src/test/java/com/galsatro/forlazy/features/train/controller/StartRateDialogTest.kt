package com.galsatro.forlazy.features.train.controller

import android.os.Looper
import androidx.fragment.app.Fragment
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.base.templatemodel.RateDialogPrefs
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.features.report.activity.WaterActivity
import com.galsatro.forlazy.features.setting.widget.diag.RateDialog
import com.galsatro.forlazy.features.train.TrainHomeFragment
import com.galsatro.forlazy.features.train.awaitStartJobs
import com.galsatro.forlazy.features.train.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * After the start (the visitor registered, the ad layer started), a drink on the water screen
 * triggers the rate dialog, and the main screen's train tab offers it once it is back on top.
 */
@RunWith(RobolectricTestRunner::class)
class StartRateDialogTest {
    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    @Test
    fun aDrinkAfterTheStartOffersTheRateDialogOnTheTrainTab() {
        awaitStartJobs()
        // The stored flags outlive a test: a user who has not drunk nor been asked yet.
        RateDialogPrefs.rateDialogTriggerPref.setStoredValue(false)
        RateDialogPrefs.rateDialogShownPref.setStoredValue(false)
        RateDialog.current = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { all(main.get().supportFragmentManager.fragments).any { it is TrainHomeFragment && it.isResumed } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(null, RateDialog.current)

        main.pause().stop()
        val water = Robolectric.buildActivity(WaterActivity::class.java).setup()
        // The drink button drops taps within 500 ms of the screen's clock start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        water.get().requireBinding().btnAction.performClick()
        idleUntil { RateDialogPrefs.rateDialogTriggerPref.getStoredValue() }
        water.pause().stop().destroy()

        main.restart().resume()
        idleUntil { RateDialog.current?.isShowing == true }
        assertTrue(RateDialog.current?.isShowing == true)
        // Once closed it counts as offered, and is not offered again.
        RateDialog.current!!.dismiss()
        idleUntil { RateDialogPrefs.rateDialogShownPref.getStoredValue() }
        assertTrue(RateDialogPrefs.rateDialogShownPref.getStoredValue())
        main.pause().stop().destroy()
        runBlocking { HydrationController.minusWaterIntake() }
    }
}
