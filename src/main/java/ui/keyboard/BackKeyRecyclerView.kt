/*
 * Lets a RecyclerView report the back key to a listener before the input method sees it, keeping
 * that state in a BackKeyHelper. setOnBackClickListener stores the listener and changes focus
 * order. onKeyPreIme turns a tracked back press into onBackClick, and visibility or focus changes
 * call refresh on the helper.
 */
package ui.keyboard

import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import theme.ThemedContext

open class BackKeyRecyclerView(
    context: ThemedContext, attrs: AttributeSet?, defStyle: Int
) : RecyclerView(context, attrs, defStyle) {

    val backKeyHelper: BackKeyHelper = BackKeyHelper(this)

    final override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        val helper = backKeyHelper
        val consumed: Boolean
        // Back key: track the press on down, notify the listener on a tracked, uncancelled up.
        if (helper.listener != null && keyCode == KeyEvent.KEYCODE_BACK) {
            val view = helper.view
            if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                // Returning true for the first down keeps it from the input method, and repeated
                // downs are not tracked again.
                view.keyDispatcherState?.startTracking(event, helper)
                consumed = true
            } else if (event.action == KeyEvent.ACTION_UP) {
                view.keyDispatcherState?.handleUpEvent(event)
                // A press counts only if the down was tracked and not cancelled; if onBackClick
                // returns false, the event still goes to the superclass.
                consumed = if (event.isTracking && !event.isCanceled) {
                    helper.listener!!.onBackClick()
                } else {
                    false
                }
            } else {
                consumed = false
            }
        } else {
            consumed = false
        }
        return consumed || super.onKeyPreIme(keyCode, event)
    }

    public final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        backKeyHelper.refresh()
    }

    final override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            backKeyHelper.refresh()
        }
    }

    open fun setOnBackClickListener(listener: BackKeyHelper.OnBackClickListener?) {
        if (listener != null) {
            // With a listener set, the RecyclerView takes focus before its children.
            descendantFocusability = FOCUS_BEFORE_DESCENDANTS
        } else {
            descendantFocusability = FOCUS_AFTER_DESCENDANTS
        }
        backKeyHelper.listener = listener
        backKeyHelper.refresh()
    }
}
