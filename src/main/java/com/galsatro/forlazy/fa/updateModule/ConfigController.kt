/*
 * Decides when to fetch the remote config, using the timestamp that GetConfigRequestCoroutine
 * stores under "kysucldconfig" after each successful fetch. With no stored time it fetches at
 * once. Otherwise the fetch is deferred when the current minute is zero, and is launched
 * immediately at any other minute.
 */
package com.galsatro.forlazy.fa.updateModule

import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import java.time.LocalDateTime
import kotlin.random.Random
import kotlinx.coroutines.launch

object ConfigController {
    fun getConfig() {
        // 每到指定时间刷新一次配置
        val previousTime = SharedPrefsManager.getLong("kysucldconfig")
        if (previousTime < 1) {
            // 首次加载直接刷新
            CoroutineScopes.scope.launch { GetConfigRequestCoroutine().invoke() }
        } else {
            val localTime = LocalDateTime.now()
            // At minute zero the fetch waits 60 to 600 seconds and then runs only if 24 hours have
            // passed since the stored time, so a time stored 23 hours ago skips it.
            if (localTime.minute == 0) {
                // 随机延迟刷新
                val delaySeconds = Random.nextInt(60, 601) // 1-10分钟的延迟
                CoroutineScopes.scope.launch {
                    kotlinx.coroutines.delay(delaySeconds * 1000L)
                    // 再次检查间隔是否达到24小时
                    val startTime2 = SharedPrefsManager.getLong("kysucldconfig")
                    val timeDifference = System.currentTimeMillis() - startTime2
                    val hours24InMillis = 24 * 60 * 60 * 1000L
                    if (timeDifference >= hours24InMillis) {
                        CoroutineScopes.scope.launch { GetConfigRequestCoroutine().invoke() }
                    }
                }

            } else {
                CoroutineScopes.scope.launch { GetConfigRequestCoroutine().invoke() }
            }
        }
    }
}
