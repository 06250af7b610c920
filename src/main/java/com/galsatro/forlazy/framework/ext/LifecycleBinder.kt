package com.galsatro.forlazy.framework.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a screen's action to its lifecycle: the action runs each time the screen comes back
 * (every resume after the first), e.g. an ad place that refills when its page is shown again.
 */
class LifecycleBinder {
    fun bind(lifecycle: Lifecycle, action: () -> Any?) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            var resumedBefore = false

            override fun onResume(owner: LifecycleOwner) {
                if (resumedBefore) action() else resumedBefore = true
            }
        })
    }
}
