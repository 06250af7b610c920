package com.galsatro.forlazy.framework.network

import kotlinx.coroutines.delay

object RetryUtils {
    /**
     * 重试
     * @param maxRetries 最大重试次数
     * @param delayTime 重试间隔时间
     * @param block 执行的方法
     */
    suspend fun retry(
        maxRetries: Int,
        delayTime: Long,
        block: suspend () -> Unit
    ) {
        // There are maxRetries + 1 attempts in all. For example, 2 gives 3 calls and 2 delays. The
        // last call's exception reaches the caller.
        repeat(maxRetries) {
            try {
                return block.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
                delay(delayTime)
            }
        }
        return block.invoke() // 最后一次操作
    }
}
