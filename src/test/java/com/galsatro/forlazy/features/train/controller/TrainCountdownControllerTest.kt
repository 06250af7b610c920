package com.galsatro.forlazy.features.train.controller

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The workout countdown: whole seconds reported once each, a stop on pause and a restart from the
 * remaining time on resume, except once finished, after cancel or while locked.
 */
@RunWith(RobolectricTestRunner::class)
class TrainCountdownControllerTest {
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }
    private val ticks = mutableListOf<Int>()
    private var finished = 0

    private fun controller(seconds: Float) = TrainCountdownController(
        { seconds }, owner.lifecycle as LifecycleRegistry, { s: Any? -> ticks.add(s as Int) }, { finished++ }
    ).also { (owner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun countsDownToTheEndReportingEachSecondOnceAndFinishesOnceThoughPausedAfterwards() {
        val c = controller(3f)
        c.start(c.remainingMillis)
        advance(4000)
        assertEquals(listOf(3, 2, 1), ticks)
        assertEquals(1, finished)
        (owner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        (owner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        advance(4000)
        assertEquals(1, finished)
    }

    @Test
    fun pauseStopsAndResumeGoesOnFromTheRemainingTime() {
        val c = controller(5f)
        c.start(c.remainingMillis)
        advance(1500)
        (owner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        val left = c.remainingMillis
        advance(10_000)
        assertEquals(0, finished)
        assertTrue(left in 3000f..4000f)
        (owner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        advance(5000)
        assertEquals(1, finished)
    }

    @Test
    fun cancelledOrLockedTimerStaysStoppedOnResume() {
        val c = controller(5f)
        c.start(c.remainingMillis)
        (owner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        c.locked = true
        (owner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        advance(10_000)
        assertEquals(0, finished)

        c.locked = false
        c.cancel()
        (owner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        (owner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        advance(10_000)
        assertEquals(0, finished)
    }
}
