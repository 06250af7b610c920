/*
 * Reports whether a SimpleCache holds bytes at the start of a DataSpec's range, using the URI
 * string as the cache key.
 */
package com.galsatro.forlazy.features.train.controller

import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.SimpleCache

object IsVideoCachedJob {

    /**
     * 检查 DataSpec 在当前使用的 Cache 中是否有已缓存的数据
     */
    suspend fun isCached(cache: SimpleCache, dataSpec: DataSpec): Boolean {
        val cacheKey = dataSpec.uri.toString()
        val position = dataSpec.position
        val length = dataSpec.length

        // SimpleCache returns a negative hole length when the start position is uncached, so a
        // range with cached bytes only further in still counts as not cached.
        val cachedLength = cache.getCachedLength(cacheKey, position, length)

        // 只要缓存了超过 0 字节，就认为已缓存。
        return cachedLength > 0
    }
}
