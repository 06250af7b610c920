package uihelper

import android.graphics.Rect
import tasks.PendingTask

/**
 * The views of a scrolling page that report when they are first seen: each [Entry] checks its
 * view on [Entry.update] (on each scroll, and once after layout).
 */
class ScrollSync {
    val entries = ArrayList<Entry>()

    class Entry(val target: ScrollTarget) : PendingTask {
        private var shown = false
        private val visible = Rect()

        fun update() {
            val view = target.view
            if (shown || view.height <= 0 || !view.getGlobalVisibleRect(visible)) return
            if (visible.height() >= view.height * target.fraction) {
                shown = true
                target.onShown()
            }
        }

        override fun perform() = update()
    }
}
