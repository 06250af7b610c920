package com.galsatro.forlazy.features.assemble

import android.view.View

/**
 * Consumes a long press on a bottom tab, so no tooltip shows.
 */
class TabLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
