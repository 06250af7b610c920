package com.galsatro.forlazy.features.quiz.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Idles the main looper in 100 ms steps (IO work runs on real threads) until [done] holds. */
internal fun idleUntil(done: () -> Boolean) {
    repeat(300) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    throw AssertionError("the screen never showed it")
}

/** The next screen that [activity] starts, once it has started one. */
internal fun nextStarted(activity: Activity): Intent {
    var next: Intent? = null
    idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
    return next!!
}
