package uihelper

import android.view.View

/** Scroll listener of the report page: every scroll rechecks the [ScrollSync] entries. */
class ScrollListener(private val sync: ScrollSync, private val kind: Int) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        for (entry in sync.entries) entry.update()
    }
}
