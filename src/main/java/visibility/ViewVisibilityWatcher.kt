package visibility

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A view whose first showing of at least [threshold] of its height runs [action] once; [shown]
 * records that it ran (the plan page checks it on scroll and after layout).
 */
class ViewVisibilityWatcher(val view: View, val threshold: Float, val action: () -> Unit) {
    val shown = AtomicBoolean(false)
}
