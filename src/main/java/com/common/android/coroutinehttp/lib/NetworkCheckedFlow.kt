/*
 * Wraps an upstream flow and checks the network for the api's application before forwarding each
 * value, failing with UnknownHostException when the check is false.
 */
package com.common.android.coroutinehttp.lib

import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.NetworkUtils.isNetworkAvailable

class NetworkCheckedFlow<out R>(
    private val upstream: Flow<R>,
    private val api: Api<*>
) :
    Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) = upstream.collect { value ->
        if (!isNetworkAvailable(api.application)) {
            throw UnknownHostException()
        }
        collector.emit(value)
    }
}
