package com.galsatro.forlazy.features.train.controller

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The intro's start button pulses until the pulse is stopped for its page; stopping restores the
 * button's size and keeps that page's pulse off (the intro turns it on again once a day).
 */
@RunWith(RobolectricTestRunner::class)
class ScaleAnimationHelperTest {
    @Test
    fun pulseRunsUntilStoppedForItsKey() {
        val context = RuntimeEnvironment.getApplication()
        val button = FrameLayout(context)
        val helper = ScaleAnimationHelper()

        helper.startPulse(context, button, "TrainIntroActivity")
        assertNotNull(helper.animatorSet)

        helper.stopPulse(context, "TrainIntroActivity")
        assertNull(helper.animatorSet)
        assertEquals(1f, button.scaleX, 0f)
        assertFalse(context.getSharedPreferences("fam_scale_animation_prefs", 0).getBoolean("TrainIntroActivity", true))

        helper.startPulse(context, button, "TrainIntroActivity")
        assertNull(helper.animatorSet)
    }
}
