package com.galsatro.forlazy.framework.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs block on the owner's scope; the caller keeps the job to cancel a task not yet done. */
fun LifecycleOwner.launchTask(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)
