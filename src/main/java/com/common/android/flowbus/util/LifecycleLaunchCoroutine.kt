package com.common.android.flowbus.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block each time owner reaches state and cancels it when owner falls below it, so an
 * observer only receives while its screen is at least at that state. Returns once owner is
 * destroyed.
 */
@Suppress("FunctionName")
suspend fun LifecycleLaunchCoroutine(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    owner.repeatOnLifecycle(state, block)
}
