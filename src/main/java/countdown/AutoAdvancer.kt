package countdown

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A whole-second countdown bound to a page's lifecycle: while the page is resumed it hands
 * [onChange] the seconds left each second and calls [onComplete] when none are left. It stops while
 * the page is paused and for good once the page is destroyed, or when [onPause] is called.
 */
class AutoAdvancer(
    seconds: Float,
    lifecycle: Lifecycle,
    private val onChange: (Int) -> Any?,
    private val onComplete: () -> Any?,
) : DefaultLifecycleObserver {

    private var remaining = Math.round(seconds)
    private val handler = Handler(Looper.getMainLooper())
    private var stopped = false

    private val tick = object : Runnable {
        override fun run() {
            remaining--
            if (remaining <= 0) {
                stopped = true
                onComplete()
            } else {
                onChange(remaining)
                handler.postDelayed(this, 1000L)
            }
        }
    }

    init {
        onChange(remaining)
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!stopped) {
            handler.removeCallbacks(tick)
            handler.postDelayed(tick, 1000L)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        handler.removeCallbacks(tick)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onPause()
    }

    /** Stops the countdown for good: neither [onChange] nor [onComplete] runs again. */
    fun onPause() {
        stopped = true
        handler.removeCallbacks(tick)
    }
}
