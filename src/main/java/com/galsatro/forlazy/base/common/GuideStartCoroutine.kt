/*
 * Waits 300 ms, then passes an intent to trackIntent and starts GuideUsageActivity in a new task,
 * with the type in the "type" extra.
 */
package com.galsatro.forlazy.base.common

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.delay

suspend fun startGuideCoroutine(context: Context, type: Int) {
    delay(300L)
    val intent = Intent(context, GuideUsageActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra("type", type)
    intent.trackIntent()
    context.startActivity(intent)
}
