package com.galsatro.forlazy.framework.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils

/**
 * Runs [block] once the top activity is resumed: at once when it is, else on its next resume.
 * With no activity on top nothing runs.
 */
fun runWhenResumed(block: () -> Unit) {
    val owner = ActivityUtils.getTopActivity() as? LifecycleOwner ?: return
    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        block()
        return
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            block()
        }
    })
}
