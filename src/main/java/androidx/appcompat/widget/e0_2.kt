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
            // Every two minutes the report queue uploads what is stored; a batch that failed
            // three times (needsRetry) gets another chance here too.
            18 -> {
                val sender = EventSender.instance
                sender.needsRetry = false
                sender.sendPending(-101)
            }
        }
    }
}
