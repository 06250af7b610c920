package com.common.android.coroutinehttp.lib

import com.google.gson.JsonObject

/**
 * Where the ad layer hands its reports (AppUtil sends them through the event uploader) and asks
 * for the consent form once it may be shown.
 */
interface HttpCallback {
    fun sendEvent(event: JsonObject)

    fun showConsentIfReady()
}
