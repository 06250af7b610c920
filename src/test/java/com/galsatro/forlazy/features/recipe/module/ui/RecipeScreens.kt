package com.galsatro.forlazy.features.recipe.module.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Idles the main looper (IO work runs on real threads) until [done] holds, at most 20 s. */
internal fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("the screen never showed it")
}

/** The texts the user sees under [view]. */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The rows of a list as the user sees them scrolled through (Robolectric's screen is small). */
internal fun RecyclerView.rows(): List<View> {
    val any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(any, any)
    layout(left, top, left + measuredWidth, top + measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
}

/** The row of a list that shows [text]. */
internal fun RecyclerView.rowShowing(text: String): View? = rows().firstOrNull { text in texts(it) }
