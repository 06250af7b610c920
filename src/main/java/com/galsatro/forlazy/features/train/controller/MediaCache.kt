/*
 * Resolves media URLs to playable items and manages a disk cache for them. A lookup first checks a
 * directory under the app cache dir, keyed by the URL's last path segment, and otherwise falls
 * back to the URL itself. One lazily built SimpleCache, kept in the cache field, backs both the
 * cached-state check in prefetch and the download in cacheWithListener, which records its
 * CacheWriter in cacheWriter.
 */
package com.galsatro.forlazy.features.train.controller

import android.content.Context
import android.net.Uri
import androidx.annotation.OptIn
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

object MediaCache {
    const val firstCacheDirName = "fa_media_first_cache"
    private const val cacheDirName = "fa_media_cache"
    /**
     * Limit for the least-recently-used evictor: 3000 MiB, that is 3,145,728,000 bytes.
     */
    private const val cacheSize: Long = 3000 * 1024L * 1024L

    /**
     * No client is built until value is first read, which here happens only in cacheWithListener.
     */
    val okHttpClient = lazy {
        OkHttpClient()
    }

    /**
     * Holds the writer from the latest cacheWithListener call; each new call overwrites it.
     */
    var cacheWriter: CacheWriter? = null
    var cache: SimpleCache? = null

    fun createMediaItem(context: Context, url: String): MediaItem {
        val fileName = Uri.parse(url).lastPathSegment ?: url

        val firstCachedPath = getFirstCachedFilePath(context, fileName)
        if (firstCachedPath != null) {
            val uri = if (firstCachedPath.startsWith("file://")) {
                firstCachedPath.toUri()
            } else {
                File(firstCachedPath).toUri()
            }
            return MediaItem.fromUri(uri)
        }

        // Fallback implementation for local or remote endpoints
        return if (url.startsWith("file://") || url.startsWith("/") || File(url).exists()) {
            val localUri = if (url.startsWith("file://")) {
                url.toUri()
            } else {
                File(url).toUri()
            }
            MediaItem.fromUri(localUri)
        } else {
            MediaItem.fromUri(url.toUri())
        }
    }

    fun getFirstCachedFilePath(context: Context, fileName: String): String? {
        val root = File(context.cacheDir, firstCacheDirName)
        // Returns null when the directory or file is missing, or when the name points at a
        // directory.
        if (root.exists() && root.isDirectory) {
            val file = File(root, fileName)
            if (file.exists() && file.isFile) {
                return file.absolutePath
            }
        }
        return null
    }

    /**
     * Built on the first call; every later call returns the same instance from the cache field.
     */
    fun getCache(context: Context): SimpleCache {
        if (cache == null) {
            val cacheDir = File(context.cacheDir, cacheDirName)
            val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(cacheSize)
            val databaseProvider = StandaloneDatabaseProvider(context)
            cache = SimpleCache(cacheDir, leastRecentlyUsedCacheEvictor, databaseProvider)
        }
        return cache!!
    }

    // Returns true when the media is in the first-level cache or fully stored in the media cache
    suspend fun prefetch(context: Context, url: String): Boolean {
        // Uses the same last-segment name as createMediaItem, so both look up the same first-level
        // file.
        val cacheKey = Uri.parse(url).lastPathSegment ?: url

        if (getFirstCachedFilePath(context, cacheKey) != null) {
            return true
        }

        val videoCache = getCache(context)
        val dataSpec = DataSpec(url.toUri())

        return withContext(Dispatchers.IO) {
            // The factory from cacheWithListener sets no key factory of its own, so
            // CacheDataSource also uses this default, and the keys match.
            val key = CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec)
            // The length is unset (negative) until a download has recorded it, so an unstarted URL
            // returns false; otherwise the whole range from 0 to the length must be stored.
            val contentLength = ContentMetadata.getContentLength(videoCache.getContentMetadata(key))
            contentLength > 0 && videoCache.isCached(key, 0, contentLength)
        }
    }

    @OptIn(UnstableApi::class)
    suspend fun cacheWithListener(
        context: Context, 
        url: String, 
        listener: (Long) -> Unit,
    ) {
        val okHttpDataSourceFactory = OkHttpDataSource.Factory(okHttpClient.value)
        val videoCache = getCache(context)
        // With FLAG_IGNORE_CACHE_ON_ERROR, reads fall back to the network instead of failing when
        // the cache errors.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(videoCache)
            .setUpstreamDataSourceFactory(okHttpDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val cacheDataSource = cacheDataSourceFactory.createDataSource()
        val dataSpec = DataSpec(url.toUri())

        withContext(Dispatchers.IO) {
            // The listener receives the running total of bytes already cached, not the size of
            // each chunk.
            val writer = CacheWriter(cacheDataSource, dataSpec, null) { _, bytesCached, _ ->
                listener(bytesCached)
            }
            cacheWriter = writer
            // cache() blocks until the whole resource is stored or an exception is thrown, which
            // is why it runs on the IO dispatcher.
            writer.cache()
        }
    }
}
