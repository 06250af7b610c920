/*
 * Turns a Retrofit Call into a callbackFlow that executes the call once, passes the response to
 * the adapter, and cancels the call when the channel closes.
 */
package com.common.android.coroutinehttp.lib.flowadapter

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call

internal suspend inline fun <T : Any> ProducerScope<T>.callFlow(
    adapter: FlowCallAdapter<T>,
    started: AtomicBoolean,
    call: Call<T>
) {
    // Execute the call only once
    if (started.compareAndSet(false, true)) {
        try {
            val response = call.execute()
            adapter.dispatchResponse(this, response)
        } catch (t: Throwable) {
            // Any failure from execute or dispatchResponse closes the channel with that throwable,
            // so the collector sees it rethrown.
            close(t)
        }
        awaitClose { call.cancel() }
    } else {
        // A later collection that shares the same started flag completes at once with no values.
        close()
    }
}

/** The adapted flow: the call runs once, in a callbackFlow, when first collected. */
internal fun <T : Any> callFlow(adapter: FlowCallAdapter<T>, started: AtomicBoolean, call: Call<T>): Flow<T> =
    callbackFlow { callFlow(adapter, started, call) }
