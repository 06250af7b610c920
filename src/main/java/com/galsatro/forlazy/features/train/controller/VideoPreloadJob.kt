/*
 * Writes a DataSpec's range into the cache through a media3 CacheWriter and reports whole-percent
 * progress. When it fails, it calls onError on the main thread, logs the reason for HTTP failures,
 * and resets progress to 0.
 */
package com.galsatro.forlazy.features.train.controller

import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import com.galsatro.forlazy.base.extention.AnalyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoPreloadJob {

    suspend fun preloadVideo(
        cacheDataSource: CacheDataSource,
        dataSpec: DataSpec,
        progressCallback: (Int) -> Unit,
        onError: ((Exception) -> Unit)?
    ) {
        try {
            // Cancels the writer stored by the previous call before this one replaces it. That
            // cancelled call then ends in its own catch block.
            MediaCache.cacheWriter?.cancel()
            val contentLength = {length:Long,bytesCached:Long,newBytesCached:Long->
                if (length > 0) {
                    // For example, a length of 2000 with 500 bytes cached gives 25. When the
                    // length is unknown (0 or less), no progress is reported.
                    val percentage = (if (newBytesCached > 0) (bytesCached * 100 / length).toInt() else 0)
                    progressCallback(percentage.coerceIn(0, 100))
                }
            }
            val writer = CacheWriter(cacheDataSource, dataSpec, null,contentLength)
            MediaCache.cacheWriter = writer
            // cache() blocks the thread until the range is written, and it runs on the caller's
            // dispatcher.
            writer.cache()
        } catch (e: Exception) {
            // 在主线程回调错误
            withContext(Dispatchers.Main) {
                onError?.invoke(e)
            }
            if (e is HttpDataSource.HttpDataSourceException) {
                val reason = e.reason
                AnalyticsLogger.logEvent("exercisevideo_downloadfail", mapOf("sub_behavior_id" to reason))
            }

            e.printStackTrace()
            // This runs on the catching thread, not on the main thread.
            progressCallback(0)
        }
    }
}
