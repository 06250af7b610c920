package androidx.appcompat.widget

import app.stats.EventSender

/**
 * The app's posted and scheduled runnables merged into one class: [n] picks the body, [u] is what
 * it runs on. Only the bodies whose callers are built stand here (18: the report manager's
 * two-minute tick); the discover (15) and report home (16) posts come with their screens.
 */
class e0_2(
    @JvmField val u: Any?,
    @JvmField val n: Int,
) : Runnable {

    override fun run() {
        when (n) {
            // Every two minutes the report queue uploads what is stored (unless an upload is
            // running or waiting), so a batch that failed its retries is tried again.
            18 -> EventSender.instance.sendPending(-101)
        }
    }
}
