package com.common.android.coroutinehttp.lib

import com.google.gson.JsonObject

/**
 * The app's callbacks that an Api is set up with (AppUtil): events to report, the consent check,
 * and whether a failed request is tried again (by default it is not).
 */
interface HttpCallback {
    fun sendEvent(event: JsonObject)

    fun showConsentIfReady()

    fun onError(e: Throwable): Boolean = false
}
